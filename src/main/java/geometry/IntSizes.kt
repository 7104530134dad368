/*
 * Converts an integer IntSize into a float Size with equal width and height.
 */
package geometry

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object IntSizes {
    fun toSize(size: IntSize) = size.toSize()
}
