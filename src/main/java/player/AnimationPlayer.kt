package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** Whether the app's animations run; where it is false each one holds its first frame. */
val LocalAnimationEngine = staticCompositionLocalOf { true }

/** Plays one animation, when [running]. */
class AnimationPlayer(val running: Boolean) {
    val animatable = LottieAnimatable()
}

@Composable
fun rememberAnimationPlayer(engine: Boolean): AnimationPlayer = remember(engine) { AnimationPlayer(engine) }

/** A Lottie animation given as its JSON text, to be played at [speed]. */
class AnimationSource(val composition: LottieCompositionResult, val speed: Float)

@Composable
fun rememberAnimationSource(speed: Float, json: String): AnimationSource {
    val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(json))
    return remember(composition, speed) { AnimationSource(composition, speed) }
}

/** Shows [source] as [player] plays it, [iterations] times, within [clipSpec] if one is given. */
@Composable
fun AnimationView(source: AnimationSource, player: AnimationPlayer, modifier: Modifier, iterations: Int, clipSpec: LottieClipSpec?) {
    val composition = source.composition.value
    if (player.running && composition != null) {
        LaunchedEffect(composition, player) {
            player.animatable.animate(composition, iterations = iterations, clipSpec = clipSpec, speed = source.speed)
        }
    }
    LottieAnimation(composition, { player.animatable.progress }, modifier)
}
