/*
 * Draws a ten-step progress bar in two layers inside the caller's Box: a full-size track, then a
 * fill over it with the same rounded shape. Both colours are packed values from AppColors, turned
 * into Compose colours.
 */
package progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The photo progress bar: the inactive track, filled in the accent colour to [selectedCount] of 10. */
class ProgressBar(private val selectedCount: Int) : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Example: selectedCount 4 fills 4/10 = 0.4 of the width; 15 is clamped to 10 and fills it
        // all, and a negative count draws no fill. The accent box comes second, so it is drawn
        // over the track.
        val content: @Composable () -> Unit = {
            val shape = RoundedCornerShape(6.dp)
            Box(Modifier.fillMaxSize().background(Color(AppColors.inactive.toULong()), shape))
            Box(
                Modifier.fillMaxHeight().fillMaxWidth(selectedCount.coerceIn(0, 10) / 10f)
                    .background(Color(AppColors.accent.toULong()), shape),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
