package graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color constants, and Color.copy(alpha), in their packed (compiled) form. */
object BasicColors {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val white: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
