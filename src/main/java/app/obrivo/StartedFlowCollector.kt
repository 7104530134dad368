/*
 * Collects flow only while lifecycleOwner's lifecycle is at least STARTED, handing each value to
 * block through a ForwardingCollector; invoke suspends for as long as that collection runs.
 */
package app.obrivo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import flows.LifecycleFlows
import flowcollect.ForwardingCollector
import flows.FlowMarker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class StartedFlowCollector(
    val flow: Flow<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val block: Function2<Any?, Continuation<Unit>, Any?>,
) {
    suspend operator fun invoke(scope: Any?) {
        LifecycleFlows.flowWithLifecycle(flow, lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(ForwardingCollector(10, FlowMarker.discarding, block as suspend (Any?) -> Unit))
    }
}
