package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// The suspending emit called in compiled form: the continuation comes last and the result may be COROUTINE_SUSPENDED.
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
