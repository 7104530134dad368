/*
 * Plays a two-stage hint scroll on a shared offset and then reports completion. Each
 * FloatAnimations.animate call writes into scrollState through an AnimatedOffsetUpdater. Label 1
 * marks the return from the first stage and label 2 the return from the second, so a resume
 * continues with the next stage or with the report.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pager.ui

import androidx.compose.runtime.MutableFloatState
import app.pager.model.HintAnimationFinished
import app.pager.model.PagerUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import animation.FloatAnimations

/**
 * When the state asks for it, animates the offset in [scrollState] from [startOffset] to minus
 * half of [pageSize], then on to half of [startOffset] minus half of [pageSize], and finally
 * reports [HintAnimationFinished] to [onFinished].
 */
class ScrollAnimationLambda(
    @JvmField val state: PagerUiState,
    @JvmField val startOffset: Float,
    @JvmField val pageSize: Float,
    @JvmField val onFinished: Function1<Any?, Any?>,
    @JvmField val scrollState: MutableFloatState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScrollAnimationLambda(state, startOffset, pageSize, onFinished, scrollState, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollAnimationLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        val d = pageSize
        val c = startOffset
        val f = scrollState
        when (current) {
            0 -> {
                result.getOrThrow()
                // With playHintAnimation false it returns without animating and without reporting
                // HintAnimationFinished.
                if (!state.playHintAnimation) {
                    return Unit
                }
                // The offset is set to startOffset first, so the first frame starts there even if
                // scrollState held another value.
                f.setFloat(c)
                val spec = animation.Tweens.tween(900, 0, null, 6)
                val updater = AnimatedOffsetUpdater(f, 0)
                label = 1
                // The first stage runs 900 ms with no delay. Example: startOffset 100 and pageSize
                // 400 move the offset from 100 to -200.
                if (FloatAnimations.animate(startOffset, -d / 2, spec, updater, this, 4) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                onFinished.invoke(HintAnimationFinished)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The second stage runs when the first stage returned without suspending or when branch 1
        // resumed. With the same example it goes from -200 to 100 * 0.5 - 200 = -150 over 700 ms,
        // after a 250 ms delay.
        val divisor = 2f
        val from = -d / divisor
        val to = c * 0.5f - d / divisor
        val spec2 = animation.Tweens.tween(700, 250, null, 4)
        val updater2 = AnimatedOffsetUpdater(f, 1)
        label = 2
        if (FloatAnimations.animate(from, to, spec2, updater2, this, 4) === suspended) {
            return suspended
        }
        // Reached only when the second animation did not suspend; otherwise branch 2 reports.
        onFinished.invoke(HintAnimationFinished)
        return Unit
    }
}
