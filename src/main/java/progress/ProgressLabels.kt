/*
 * Places two labels along the bar's width, at 40% and 80%, each shifted left by half its own
 * measured width so its middle lands on the mark. Widths go to caller-owned int states, which the
 * placement reads back.
 */
package progress

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset

/**
 * The marks under the progress bar at 4 and 8 of 10 photos, each centred on its place; the
 * measured label widths are kept in [firstWidth] and [secondWidth].
 */
class ProgressLabels(
    private val style: TextStyle,
    private val firstColor: Long,
    private val secondColor: Long,
    private val firstWidth: MutableIntState,
    private val secondWidth: MutableIntState,
) : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // constraints.maxWidth is in pixels, the same unit as the IntOffset below.
                val width = constraints.maxWidth
                // Example: a 300 px bar gives centres 300 * 4 / 10 = 120 and 300 * 8 / 10 = 240;
                // integer division rounds down.
                Mark("4", firstColor, firstWidth, width * 4 / 10)
                Mark("8", secondColor, secondWidth, width * 8 / 10)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Mark(label: String, color: Long, measured: MutableIntState, center: Int) {
        // The offset reads the last width onSizeChanged wrote, so a label is centred once its size
        // is known: a 40 px label at centre 120 starts at x = 100.
        Text(
            label,
            Modifier.onSizeChanged { measured.intValue = it.width }
                .offset { IntOffset(center - measured.intValue / 2, 0) },
            style = style.copy(color = Color(color.toULong())),
        )
    }
}
