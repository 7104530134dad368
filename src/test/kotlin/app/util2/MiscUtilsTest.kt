/*
 * Checks MiscUtils.retryWithDelay. It repeats a failing suspend call up to a count, returns the
 * first success, and rethrows the last failure once the tries run out.
 */
package app.util2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class MiscUtilsTest {

    /**
     * Hands the call and the current continuation to retryWithDelay; what it returns is either the
     * result or the suspend marker.
     */
    private suspend fun retry(count: Int, call: suspend () -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { MiscUtils.retryWithDelay(count, 10L, call as (Any?) -> Any?, it) }

    @Test
    fun retriesUntilTheCallSucceedsThenGivesUp() = runBlocking {
        var calls = 0
        val call: suspend () -> Any? = {
            calls++
            yield()
            if (calls < 3) throw IllegalStateException("try $calls") else "done"
        }
        // Calls 1 and 2 throw and call 3 returns "done", all within 3 tries.
        assertEquals("done", retry(3, call))
        assertEquals(3, calls)

        calls = 0
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { retry(2, call) } }
        // With 2 tries, the second failure's message is the one thrown.
        assertEquals("try 2", error.message)
    }
}
