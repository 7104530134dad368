/*
 * Wraps Compose's non-public calculateFinalSnappingBound as a three-Float function, with the pager
 * state, layout direction and 0.5 threshold fixed when it is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

/** The pager's final snapping bound (flingVelocity, lowerBound, upperBound) at the default threshold. */
class SnapBoundCalculator(
    private val kind: Int,
    private val state: PagerState,
    private val layoutDirection: LayoutDirection
) : (Float, Float, Float) -> Float {
    /**
     * Each call passes the fling velocity and both candidate bounds through unchanged.
     */
    override fun invoke(flingVelocity: Float, lowerBound: Float, upperBound: Float): Float =
        calculateFinalSnappingBound(state, layoutDirection, 0.5f, flingVelocity, lowerBound, upperBound)
}
