/*
 * Runs the given action on each value of the flow, but only while the owner's lifecycle is at
 * least STARTED, using a lifecycle-gated flow and a CollectorAdapter.
 */
package dorbetia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import flows.LifecycleFlows
import kotlinx.coroutines.flow.Flow
import permissions.CollectorAdapter

/**
 * Collects [flow] with [action] while the lifecycle of [lifecycleOwner] is at least STARTED.
 */
class LifecycleRepeatCollector(
    private val flow: Flow<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val action: Function2<Any?, Any?, Any?>,
) {
    /**
     * Suspends the caller for as long as the gated flow is being collected, and passes each value
     * to the action through the adapter.
     */
    suspend fun collectWithLifecycle() {
        val lifecycle = lifecycleOwner.lifecycle
        LifecycleFlows.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED).collect(CollectorAdapter(10, collectors.FlowCollectors.discarding, action as suspend (Any?) -> Unit))
    }
}
