package m0

import androidx.compose.ui.graphics.Color

/** Compose's Color constants, and Color.copy(alpha), in their packed (compiled) form. */
object u_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val d: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
