/*
 * Draws a circular, clickable button as a (Composer, Int) function: invoke builds a composable
 * body and runs it with the composer it is given. A null modifier falls back to the empty
 * Modifier. The size in dp is set first, then the circle clip, the surface-colour fill and a
 * clickable with a ripple and the button role. The content block is composed centred inside the
 * disc.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import lambdaruntime.ComposableBlock
import theme.AppColors

/** A [size]-wide clickable disc in the surface colour with [content] in its centre. */
class CircleButtonContent(
    private val modifier: Modifier?,
    private val size: Float,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: ComposableBlock,
) : (Composer, Int) -> Unit {
    /**
     * The unchecked cast lets the composable lambda be called directly with the incoming composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(
                (modifier ?: Modifier).size(size.dp).clip(CircleShape)
                    .background(Color(AppColors.surface.toULong()))
                    .clickable(interactionSource, ripple(), enabled, role = Role.Button, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                // The content runs under the composer that is current inside the Box, with 0 as
                // its changed flags.
                content(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
