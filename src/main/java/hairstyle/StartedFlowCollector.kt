package hairstyle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with [block] only while [owner] is at least STARTED.
 */
suspend fun <T> StartedFlowCollector(
    flow: Flow<T>,
    owner: LifecycleOwner,
    block: suspend (T) -> Unit,
) {
    // Collection is cancelled when the owner drops below STARTED and the upstream flow is
    // collected again from the start when it returns.
    flow.flowWithLifecycle(
        lifecycle = owner.lifecycle,
        minActiveState = Lifecycle.State.STARTED,
    ).collect(block)
}
