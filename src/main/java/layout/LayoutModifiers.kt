/*
 * Builds foundation's aspect-ratio, offset and padding modifiers from plain floats, turning each
 * float into dp. A null modifier starts a new chain from the Modifier companion. The overloads
 * that take a defaults mask ignore the mask and forward to the full overload, so every side is
 * applied exactly as passed.
 */
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Foundation's padding, offset and aspect-ratio modifiers; sizes in dp. A padding left to its default is 0. */
object LayoutModifiers {
    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic
    fun aspectRatio(modifier: Modifier?, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        (modifier ?: Modifier).aspectRatio(ratio, matchHeightConstraintsFirst)

    /** offset(x, y) */
    @JvmStatic
    fun offset(modifier: Modifier?, x: Float, y: Float): Modifier = (modifier ?: Modifier).offset(x.dp, y.dp)

    /** padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier =
        (modifier ?: Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * The mask is dropped, so a side meant to default must be passed as 0. For example,
     * padding(null, 8f, 4f, 0) gives padding(horizontal = 8.dp, vertical = 4.dp).
     */
    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier = padding(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * As with the two-value overload, the mask is ignored and all four sides are applied as given.
     */
    @JvmStatic
    fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom)
}
