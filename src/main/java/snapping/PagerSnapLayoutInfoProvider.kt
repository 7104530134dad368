@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapping

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import pager.PagerSnapDistance
import pager.PagerState

fun PagerSnapLayoutInfoProvider(
    state: PagerState,
    calculateFinalSnappingBound: (Float, Float, Float) -> Float,
    snapDistance: PagerSnapDistance
): SnapLayoutInfoProvider = SnapLayoutInfoProvider(state, snapDistance, calculateFinalSnappingBound)
