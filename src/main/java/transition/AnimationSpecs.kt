/*
 * Builds a Float tween from explicit arguments and a defaults mask: bit 1 takes the default
 * duration, bit 2 a zero delay, bit 4 FastOutSlowInEasing, which a null easing also gets. Example:
 * defaults 3 keeps only the given easing.
 */
package transition

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); each bit of [defaults] takes that argument's default. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(
            if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing
        )
}
