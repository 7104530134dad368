/*
 * Exposes Compose's spline-based decay spec, remembered across recompositions, through an object
 * member.
 */
package decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.Composable

object SplineDecay {
    @Composable
    fun rememberSplineBasedDecay(): DecayAnimationSpec<Float> = androidx.compose.animation.rememberSplineBasedDecay()
}
