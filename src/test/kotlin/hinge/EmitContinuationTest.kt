/*
 * Checks that resuming an EmitContinuation hands a value to its collector and then finishes the
 * continuation it wraps.
 */
package hinge

import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class EmitContinuationTest {
    @Test
    fun resumingEmitsNullToTheCollectorAndCompletes() {
        val emitted = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { emitted += it }
        var completed: Result<Any?>? = null
        val completion = Continuation<Any?>(EmptyCoroutineContext) { completed = it }

        // The Unit result is not what gets emitted: the collector receives null, and the
        // completion receives the Unit result.
        EmitContinuation(collector, completion).resumeWith(Result.success(Unit))

        assertEquals(listOf<Any?>(null), emitted)
        assertEquals(Result.success(Unit), completed)
    }
}
