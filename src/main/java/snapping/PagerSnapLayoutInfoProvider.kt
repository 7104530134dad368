/*
 * Builds a pager's snap layout info by calling Compose's internal SnapLayoutInfoProvider, which
 * the suppressed visibility checks let this file reach. The arguments are passed in a different
 * order: the state, then the snap distance, then the final-bound function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapping

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.pager.PagerState
import pager.PagerSnapDistance

fun PagerSnapLayoutInfoProvider(
    state: PagerState,
    calculateFinalSnappingBound: (Float, Float, Float) -> Float,
    snapDistance: PagerSnapDistance
): SnapLayoutInfoProvider = SnapLayoutInfoProvider(state, snapDistance, calculateFinalSnappingBound)
