/*
 * Builds the coroutine block that produceState's effect runs. The block wraps the caller's
 * producer and invokes it with a ProducerScope. Reads and writes on that scope go straight to the
 * given MutableState, and its coroutine context is the launching coroutine's.
 */
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/** produceState's effect: runs [producer] with a scope that writes [state]. */
@Suppress("UNCHECKED_CAST")
fun ProduceStateBlock(producer: Function2<Any?, Any?, Any?>, state: MutableState<Any?>, completion: Any?): Function2<Any?, Any?, Any?> {
    // coroutineContext here is the running coroutine's, so cancelling the effect also cancels the
    // producer.
    val block: suspend CoroutineScope.() -> Unit = {
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(ProducerScope(state, coroutineContext))
    }
    // The suspend lambda is handed back as the plain Function2 type that Java callers pass on to
    // launchedEffect.
    return block as Function2<Any?, Any?, Any?>
}

private class ProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            // Suspends until cancelled. The finally block then runs onDispose, so the producer's
            // cleanup happens when the effect is cancelled.
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
