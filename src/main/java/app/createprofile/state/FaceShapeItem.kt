/*
 * Draws one icon in the shape row at a fixed width. The icon is tinted with the primary colour
 * when its index is the selected one, and tapping it reports its index to onSelect without a
 * ripple.
 */
package app.createprofile.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.createprofile.model.FaceShapeModel
import app.ui.theme.AppColors
import app.ui.util.noRippleClickable

class FaceShapeItem(private val faceShapes: List<FaceShapeModel>, private val selectedIndex: Int, private val itemSpacing: Float, private val onSelect: (Int) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val painter = painterResource(faceShapes[index].iconRes)
        // The selected shape is tinted with the primary color.
        val filter: ColorFilter? = if (index == selectedIndex) {
            // SrcIn keeps the icon's alpha but replaces its colours with the primary colour; null
            // leaves the icon as drawn.
            ColorFilter.tint(AppColors.primaryColor, BlendMode.SrcIn)
        } else {
            null
        }
        val modifier = Modifier.width(itemSpacing.dp)
        // Remembered per index and callback, so the click lambda keeps the same identity across
        // recompositions.
        val onClick = remember(index, onSelect) {
            { onSelect(index) }
        }
        Image(painter = painter, contentDescription = "shape", modifier = modifier.noRippleClickable(onClick), colorFilter = filter)
    }
}
