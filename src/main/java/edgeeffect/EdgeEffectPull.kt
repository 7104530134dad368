/*
 * Passes a pull with its touch position on to an EdgeEffect.
 */
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectPull {
    /**
     * JvmStatic makes it callable from Java as a static method.
     */
    @JvmStatic
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
