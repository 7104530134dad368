/*
 * Builds a produceState producer that, while the lifecycle is at least minActiveState, collects
 * the flow into the state's value; repeatOnLifecycle cancels collection when the lifecycle drops
 * below that state and starts it again on return.
 */
package lifecycleui

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** collectAsStateWithLifecycle's producer: collects [flow] into the state while the lifecycle is at least [minActiveState]. */
@Suppress("UNCHECKED_CAST")
fun CollectWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
    completion: Any?
): Function2<Any?, Any?, Any?> {
    val block: suspend ProduceStateScope<Any?>.() -> Unit = {
        lifecycle.repeatOnLifecycle(minActiveState) {
            // Only a non-empty context moves collection there with withContext; value is still
            // written through the producer scope either way.
            if (context == EmptyCoroutineContext) {
                flow.collect { value = it }
            } else {
                withContext(context) { flow.collect { value = it } }
            }
        }
    }
    // A suspend lambda with a receiver is a two-argument function (scope, continuation), so the
    // cast lets callers hold it untyped.
    return block as Function2<Any?, Any?, Any?>
}
