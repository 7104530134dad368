/*
 * Collects a flow only while the owner's lifecycle is at least STARTED, passing each value to the
 * supplied suspend collector through a CollectorAdapter.
 */
package app.biometric.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.flow.CollectorAdapter
import app.flow.collectors.EmptyCollector
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector<T>(
    private val flow: Flow<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val collector: suspend (T) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectWhileStarted() {
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(CollectorAdapter(10, EmptyCollector, collector))
    }
}
