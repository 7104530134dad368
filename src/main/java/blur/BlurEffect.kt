@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package blur

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp

/** Modifier.blur's layer block: a render-effect blur of [radiusX] × [radiusY] dp, clipped to the bounds when [clip] is set. */
class BlurEffect(private val radiusX: Float, private val radiusY: Float, private val tileMode: Int, private val clip: Boolean) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        val x = radiusX.dp.toPx()
        val y = radiusY.dp.toPx()
        renderEffect = if (x > 0f && y > 0f) BlurEffect(x, y, TileMode(tileMode)) else null
        shape = RectangleShape
        this.clip = clip
    }
}
