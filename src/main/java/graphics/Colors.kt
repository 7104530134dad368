package graphics

import androidx.compose.ui.graphics.Color

/** The start screen's and result cards' colours, as packed values (Long). */
object Colors {
    @JvmField val background: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val foreground: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val placeholder: Long = Color(0xFFE8E8E8).value.toLong()
    @JvmField val track: Long = Color(0x52FFFFFF).value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = PackedColor.withAlpha(alpha, color)
}
