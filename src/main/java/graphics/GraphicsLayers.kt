package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * graphicsLayer with only its shape (slot 11) and clip (slot 12) taken from the arguments, where their bits
 * in [defaults] are clear: Modifier.clip(shape), or clipToBounds when only clip is given.
 */
object GraphicsLayers {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, defaults: Int): Modifier =
        (modifier ?: Modifier).graphicsLayer(
            shape = if ((defaults and (1 shl 11)) == 0 && shape != null) shape else RectangleShape,
            clip = (defaults and (1 shl 12)) == 0 && clip
        )

    /** graphicsLayer(block) */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier?, block: GraphicsLayerScope.() -> Unit): Modifier = (modifier ?: Modifier).graphicsLayer(block)
}
