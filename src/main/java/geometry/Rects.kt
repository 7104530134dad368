/*
 * Unpacks the offset as the Rect's top-left: offset (2, 3) and size 10×4 give right 12, bottom 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Rects {
    /** Rect(offset, size), the offset packed. */
    fun rect(offset: Long, size: Size): Rect = Rect(Offset(offset), size)
}
