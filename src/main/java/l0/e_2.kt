@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object e_2 {
    /** Rect(offset, size), the offset packed. */
    fun c(offset: Long, size: Size): Rect = Rect(Offset(offset), size)
}
