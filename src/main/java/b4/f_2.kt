package b4

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object f_2 {
    fun N(size: IntSize) = size.toSize()
}
