@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Foundation's size modifiers (SizeKt); sizes in dp. In foundation's package, as FillElement is visible only there. */
object SizeModifiers {
    /** fillMaxSize() */
    @JvmField
    val fillMaxSize: FillElement = Modifier.fillMaxSize() as FillElement

    /** defaultMinSize(minWidth, minHeight); bit 0/1 of [defaults] leaves that side unspecified. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier?, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        (modifier ?: Modifier).defaultMinSize(
            if ((defaults and 1) != 0) Dp.Unspecified else minWidth.dp,
            if ((defaults and 2) != 0) Dp.Unspecified else minHeight.dp
        )

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun fillMaxHeight(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxHeight(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(dp) */
    @JvmStatic
    fun height(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    /** size(dp) */
    @JvmStatic
    fun size(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    /** size(width, height) */
    @JvmStatic
    fun size(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)

    /** requiredSizeIn(minWidth, minHeight) */
    @JvmStatic
    fun requiredSizeIn(modifier: Modifier?, minWidth: Float, minHeight: Float): Modifier =
        (modifier ?: Modifier).requiredSizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp)

    /** width(dp) */
    @JvmStatic
    fun width(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(width.dp)
}
