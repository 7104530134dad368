/*
 * Gives Flow.collect and the Compose state accessors plain function forms. collect takes its
 * continuation as the last argument. getValue, setValue and setFloat read or write the state
 * directly.
 */
package app.pager.ui

import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The suspending collect called in compiled form: the continuation comes last and the result may be COROUTINE_SUSPENDED.
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { (this as Flow<Any?>).collect(collector) }
    // Returns COROUTINE_SUSPENDED if collecting suspends, else the finished result, which is
    // passed straight back to the caller.
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

fun MutableState<Any?>.getValue(): Any? = value

fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}

