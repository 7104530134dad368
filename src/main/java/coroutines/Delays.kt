package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** delay called in compiled form: the continuation comes last and the result may be COROUTINE_SUSPENDED. */
object Delays {
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { delay(timeMillis) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
