/*
 * Draws a Box filled with a vertical gradient between a colour and transparency, inside its own
 * restart group so Compose can redraw it alone.
 */
@file:Suppress("UNCHECKED_CAST")

package overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.ScopedLambda

/** A vertical gradient overlay of [color]: transparent at the top and full at the bottom, or the reverse. */
object GradientOverlay {
    @JvmStatic
    fun gradientOverlay(color: Long, gradient: GradientMode, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1370516423)
        // color holds a packed Color value as a Long, as palette.AppColors stores them; toULong
        // gives back the same bits.
        val full = Color(color.toULong())
        // TRANSPARENCY_TO_COLOR puts transparent first, at the top; any other mode puts the colour
        // on top.
        val colors = if (gradient == GradientMode.TRANSPARENCY_TO_COLOR) listOf(Color.Transparent, full) else listOf(full, Color.Transparent)
        val overlay: @Composable () -> Unit = { Box(modifier.background(Brush.verticalGradient(colors))) }
        (overlay as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when nothing here can be invalidated; otherwise a
        // ScopedLambda holding the same arguments becomes the restart block.
        composer.endRestartGroup()?.updateScope(ScopedLambda(color, gradient, modifier, changed) as (Composer, Int) -> Unit)
    }
}
