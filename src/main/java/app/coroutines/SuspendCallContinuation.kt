/*
 * Continuation for a suspending call to MiscUtils.retryWithDelay: on resume it stores the whole
 * Result object, sets the sign bit of resultState, and calls retryWithDelay again with zeros, null
 * and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import app.util2.MiscUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    var result: Any?= null
    var index: Int= 0
    var count: Int= 0
    var timeoutMs: Long= 0L
    var callback: Function1<Any?, Any?>?= null
    var resultState: Int= 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resultState = this.resultState or Int.MIN_VALUE
        return MiscUtils.retryWithDelay(0, 0L, null, this)
    }
}
