/*
 * Drives a visibility flag with a short entry delay: hiding is immediate, while showing waits 50
 * ms. Label 0 is the start and label 1 the return from delay, where the flag is finally set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pager.ui

import androidx.compose.runtime.MutableState
import coroutines.Delays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Sets [state] to false at once when not [visible], otherwise to true after a 50 ms delay.
 */
class DelayedValueLambda(@JvmField val visible: Boolean, @JvmField val state: MutableState<Any?>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedValueLambda(visible, state, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedValueLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // When visible is false nothing suspends and label stays 0.
                if (!visible) {
                    state.setValue(false)
                } else {
                    label = 1
                    // If delay returns without suspending, true is set inline below. Otherwise
                    // branch 1 sets it after the resume.
                    if (Delays.delay(50L, this) === suspended) {
                        return suspended
                    }
                    state.setValue(true)
                }
            }
            1 -> {
                // A cancellation during the delay is rethrown here, so state keeps its previous
                // value.
                result.getOrThrow()
                state.setValue(true)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
