/*
 * Animates a Compose PagerState to PagerUiState.selectedPage as a single-step suspend lambda. On
 * label 0 it reads the target page, builds a 600 ms tween with no delay and calls
 * animateScrollToPage. If that suspends, the later resume enters label 1, which only rethrows a
 * failure such as cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pager.ui

import pager.animateScrollToPage
import androidx.compose.foundation.pager.PagerState
import app.pager.model.PagerUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [animatable] to the selected page of [state] with a 600 ms tween.
 */
class DelayedAnimateLambda(@JvmField val animatable: PagerState, @JvmField val state: PagerUiState, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedAnimateLambda(animatable, state, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedAnimateLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The target is read once at start, so a change of selectedPage during the scroll
                // needs a new run of this lambda.
                val target = state.selectedPage
                val spec = animation.Tweens.tween(600, 0, null, 6)
                // Setting label before the call means a resume skips the setup.
                label = 1
                if (animatable.animateScrollToPage(target, spec, this, 2) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
