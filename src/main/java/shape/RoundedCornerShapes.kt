/*
 * Builds a Compose shape that rounds every corner by size dp.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    @JvmStatic
    fun rounded(size: Float) = RoundedCornerShape(size.dp)
}
