/*
 * Builds a chip as one Material Surface. The modifier gets a content description set to the label,
 * the three packed Long colours are rebuilt into Colors, and the elevation float becomes dp.
 */
package chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** A chip: Material's surface in [shape] with [outline] drawn in [borderColor], labelled [label], around [content]. */
@Composable
fun ChipSurface(
    label: String,
    modifier: Modifier,
    shape: Shape,
    outline: BorderStroke,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Long,
    borderColor: Long,
    content: @Composable () -> Unit
) {
    // Only the outline's width is kept; its own brush is replaced by a solid stroke in
    // borderColor.
    Surface(
        modifier.semantics { contentDescription = label }, shape, Color(backgroundColor.toULong()),
        Color(contentColor.toULong()), BorderStroke(outline.width, Color(borderColor.toULong())), elevation.dp, content
    )
}
