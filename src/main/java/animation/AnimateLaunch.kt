/*
 * Builds the suspend block that a Lottie launched effect runs: while the playing flag holds true,
 * the block animates the composition, and it is returned in its erased Function2 form for compiled
 * callers.
 */
package animation

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import kotlinx.coroutines.CoroutineScope

/** The animation effect of a Lottie composition: while [isPlaying], it runs [iterations] times at [speed] from where it is. */
@Suppress("UNCHECKED_CAST")
fun AnimateLaunch(
    state: LottieAnimatable,
    composition: LottieComposition?,
    speed: Float,
    isPlaying: MutableState<Any?>,
    completion: Any?,
    iterations: Int = Int.MAX_VALUE
): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (isPlaying.value == true) {
            // Passing state.progress as initialProgress resumes from the frame on screen instead
            // of restarting at zero.
            state.animate(
                composition,
                iterations = iterations,
                speed = speed,
                initialProgress = state.progress,
                continueFromPreviousAnimate = false,
                cancellationBehavior = LottieCancellationBehavior.Immediately
            )
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
