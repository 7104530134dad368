/*
 * A continuation that resumes a suspended emit on its collector: each resume stores the result in
 * a field, updates label and calls emit again with null and itself, so state persists across
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package hinge

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import flows.emit
import kotlinx.coroutines.flow.FlowCollector

class EmitContinuation(val collector: FlowCollector<Any?>, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks a resumed call before emit is entered again.
        label = label or Integer.MIN_VALUE
        this.result = result
        return collector.emit(null, this)
    }
}
