/*
 * Runs Compose's float animate for compiled callers that pass their own continuation.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** animate(Float, Float, …) called in compiled form without its initial velocity (masked, so 0). */
object FloatAnimations {
    @Suppress("UNCHECKED_CAST")
    fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>, block: Function2<Float, Float, Unit>, continuation: Continuation<*>, mask: Int): Any? {
        val run: suspend () -> Unit = { animate(initialValue, targetValue, 0f, spec, block) }
        // Starting the block without interception runs it in the caller's coroutine, returning
        // COROUTINE_SUSPENDED if it suspends or the result if it finishes at once.
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
