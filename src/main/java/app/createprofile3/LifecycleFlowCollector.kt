/*
 * Collects the flow only while the owner's lifecycle is at least STARTED, passing each item to the
 * suspending callback. collect() suspends until the flow completes or its coroutine is cancelled.
 */
package app.createprofile3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LifecycleFlowCollector<Event>(
	private val flow: Flow<Event>,
	private val lifecycleOwner: LifecycleOwner,
	private val collector: suspend (Event) -> Unit
) {

	suspend fun collect() {
		flow
			.flowWithLifecycle(
				lifecycle = lifecycleOwner.lifecycle,
				minActiveState = Lifecycle.State.STARTED
			)
			.onEach(collector)
			.collect()
	}

}
