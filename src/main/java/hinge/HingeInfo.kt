package hinge

import app.ui.d_2

/**
* Hinge area information
*/
data class HingeInfo(
    val bounds: d_2,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean
)
