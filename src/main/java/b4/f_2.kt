package b4

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object IntSizes {
    fun toSize(size: IntSize) = size.toSize()
}
