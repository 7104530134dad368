package graphics

import androidx.compose.ui.graphics.Color

/** Colours as their packed values (Long), the form the compiled calls pass them in. */
object PackedColor {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** The Color a packed value stands for. */
fun PackedColor(value: Long): Color = Color(value.toULong())
