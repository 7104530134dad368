package hinge

import androidx.compose.ui.geometry.Rect


/**
* Hinge area information
*/
data class HingeInfo(
    val bounds: Rect,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean
)
