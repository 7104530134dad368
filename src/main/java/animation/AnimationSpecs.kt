package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object AnimationSpecs {
    /** The pager's snap spring: default damping, medium-low stiffness. */
    fun spring(defaults: Int, visibilityThreshold: Float): SpringSpec =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold)
}
