/*
 * Keeps a suspended DispatchHolder.dispatch call resumable. invokeSuspend saves the delivered
 * result, sets the sign bit of label while keeping its low bits, and re-enters dispatch with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.pager.state

import app.analytics2.DispatchHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DispatchHolder.dispatch]; keeps its result and suspension label between resumes.
 */
class StateCollectContinuation(
    @JvmField val holder: DispatchHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var owner: DispatchHolder? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return holder.dispatch(this)
    }
}
