package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Foundation's padding, offset and aspect-ratio modifiers; sizes in dp. A padding left to its default is 0. */
object a_2 {
    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic
    fun d(modifier: Modifier?, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        (modifier ?: Modifier).aspectRatio(ratio, matchHeightConstraintsFirst)

    /** calculateEndPadding, in dp */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding, in dp */
    @JvmStatic
    fun g(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** offset(x, y) */
    @JvmStatic
    fun i(modifier: Modifier?, x: Float, y: Float): Modifier = (modifier ?: Modifier).offset(x.dp, y.dp)

    /** padding(all) */
    @JvmStatic
    fun k(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier =
        (modifier ?: Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier = l(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun n(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun o(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        n(modifier, start, top, end, bottom)
}
