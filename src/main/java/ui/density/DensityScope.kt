package ui.density

import androidx.compose.ui.unit.TextUnit

/**
 * Screen density and font scale, with its own conversion of font sizes: [toPx] for Sp sizes and
 * [toSp] back.
 */
interface DensityScope {
    val density: Float
    val fontScale: Float

    fun toPx(sp: TextUnit): Float
    fun toSp(px: Float): TextUnit
}
