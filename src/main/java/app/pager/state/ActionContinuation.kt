/*
 * Keeps a suspended DispatchHolder.handleAction call resumable. The holder, saved arguments, flag,
 * last result and label live in fields, and invokeSuspend re-enters handleAction with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.pager.state

import app.analytics2.DispatchHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DispatchHolder.handleAction]; keeps its arguments, result and suspension label
 * between resumes.
 */
class ActionContinuation(
    @JvmField val holder: DispatchHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var owner: DispatchHolder? = null
    @JvmField var firstArg: String? = null
    @JvmField var secondArg: String? = null
    @JvmField var flag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit, so the low bits of label that mark the
        // suspension point are kept.
        this.label = this.label or Int.MIN_VALUE
        // The call gets null, null and false as arguments; the values saved in firstArg, secondArg
        // and flag travel in this continuation instead.
        return holder.handleAction(null, null, false, this)
    }
}
