package dorbetia

import androidx.lifecycle.V_2
import androidx.lifecycle.q_2
import androidx.lifecycle.v_2
import app.lambda.j
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with [action] while the lifecycle of [lifecycleOwner] is at least STARTED.
 */
class LifecycleRepeatCollector(
    private val flow: Flow<Any?>,
    private val lifecycleOwner: v_2,
    private val action: Function2<Any?, Any?, Any?>,
) {
    /**
     * Collection pauses below STARTED and resumes on reaching it again; this call suspends
     * throughout.
     */
    suspend fun collectWithLifecycle() {
        val lifecycle = lifecycleOwner.j()
        V_2.g(flow, lifecycle, q_2.STARTED).collect(I9.b_2(10, m9.x_2.a, action as suspend (Any?) -> Unit))
    }
}
