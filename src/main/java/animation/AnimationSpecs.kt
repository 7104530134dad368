/*
 * Supplies the pager's snap animation as a Float spring, whose visibilityThreshold sets how near
 * the target counts as settled.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object AnimationSpecs {
    /** The pager's snap spring: default damping, medium-low stiffness. */
    fun spring(defaults: Int, visibilityThreshold: Float): AnimationSpec<Float> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold)
}
