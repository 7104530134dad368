/*
 * Rounds all four corners by radius dp by handing the radius to Shapes.rounded.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = Shapes.rounded(radius)
}
