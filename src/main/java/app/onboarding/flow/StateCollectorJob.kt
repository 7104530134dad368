/*
 * Collects the flow only while the owner's lifecycle is at least STARTED and passes each item to
 * onCollected. Collection stops below STARTED and restarts when the owner is started again.
 */
package app.onboarding.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.runCollectorJob(
    owner: LifecycleOwner,
    onCollected: suspend (T) -> Unit,
) {
    flowWithLifecycle(
        lifecycle = owner.lifecycle,
        minActiveState = Lifecycle.State.STARTED,
    ).collect { onCollected(it) }
}
