/*
 * Draws a fixed-size circular, tappable container that centres its content. The clip comes before
 * clickable in the modifier chain, so the pressed ripple is drawn inside the circle. Its radius of
 * half the size reaches the circle's edge. Callers own the interaction source and the enabled
 * flag, and when enabled is false, clicks are ignored.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun BorderedContent(
    modifier: Modifier,
    size: Dp,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                // Bounded ripple that fills the circular clip.
                indication = ripple(bounded = true, radius = size / 2, color = Color.Black),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
