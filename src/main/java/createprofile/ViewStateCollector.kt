/*
 * Collects view states only while the lifecycle owner is at least STARTED, and stops upstream
 * collection below that state. Each state is passed to the supplied block through a
 * CollectorAdapter, and collect suspends for as long as collection runs.
 */
package createprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import collectors.CollectorAdapter
import kotlinx.coroutines.flow.Flow

class ViewStateCollector(
    private val flow: Flow<ViewState>,
    private val lifecycleOwner: LifecycleOwner,
    private val collectBlock: suspend (ViewState) -> Unit,
) {
    suspend fun collect() {
        flow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(CollectorAdapter(10, collectors.FlowCollectors.discarding, collectBlock))
    }
}
