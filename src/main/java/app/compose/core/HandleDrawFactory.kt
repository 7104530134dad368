/*
 * Builds the modifier that draws the text cursor handle. It reads the selection handle colour from
 * the composition and remembers a draw block for that colour. It then adds a cached drawing that
 * paints the handle image after the node's own content, tinted and turned 45 degrees.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.core

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/** The cursor handle's drawing: a drop in the selection handle colour, turned 45 degrees to point up. */
object HandleDrawFactory : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val handleColor = composer.consume(LocalTextSelectionColors).handleColor
        var block = composer.rememberedValue()
        // The block is rebuilt only when the colour's packed value changes or nothing has been
        // remembered yet, so the same lambda instance is passed to drawWithCache while the colour
        // stays the same.
        if (composer.changed(handleColor.value.toLong()) || block === Composer.Empty) {
            block = drawHandle(handleColor)
            composer.updateRememberedValue(block)
        }
        @Suppress("UNCHECKED_CAST")
        return modifier.then(Modifier.drawWithCache(block as CacheDrawScope.() -> DrawResult))
    }

    /**
     * The radius is half the drawn width. The image and the tint filter are made when the cache is
     * built, not on every draw.
     */
    private fun drawHandle(handleColor: Color): CacheDrawScope.() -> DrawResult = {
        val radius = size.width / 2f
        val image = createHandleImage(radius)
        val filter = ColorFilter.tint(handleColor)
        onDrawWithContent {
            drawContent()
            translate(left = radius) {
                rotate(45f, Offset.Zero) { drawImage(image, colorFilter = filter) }
            }
        }
    }
}
