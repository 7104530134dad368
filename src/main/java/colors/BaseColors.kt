/*
 * Packed Long black and white from PackedColor, plus its alpha setter in static form.
 */
package colors

import graphics.PackedColor

object BaseColors {
    @JvmField val black: Long = PackedColor.BLACK
    @JvmField val white: Long = PackedColor.WHITE

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = PackedColor.withAlpha(alpha, color)
}
