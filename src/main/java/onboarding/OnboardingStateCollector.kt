/*
 * Collects a flow only while the lifecycle owner is at least STARTED, passing each value to
 * onEvent through CollectorAdapter.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import collectors.FlowCollectors
import permissions.CollectorAdapter

@Composable
internal fun <R> Flow<R>.CollectWithLifecycle(
	owner: LifecycleOwner = LocalLifecycleOwner.current,
	onEvent: suspend (R) -> Unit,
) {
	// Keying on both the flow and the owner restarts collection when either changes and cancels it
	// when the composable leaves composition.
	LaunchedEffect(key1 = this, key2 = owner) {
		this@CollectWithLifecycle.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
			.collect(CollectorAdapter(10, FlowCollectors.discarding, onEvent))
	}
}
