package graphics

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** Packed colours of the shared widgets, and Color.copy(alpha)/Color.alpha on packed values. */
object ColorUtils {
    @JvmField val containerColor: Long = Color(0xFF2B2B2B).value.toLong()
    @JvmField val dividerColor: Long = PackedColor.BLACK
    @JvmField val placeholderColor: Long = AppColors.placeholder

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = PackedColor.withAlpha(alpha, color)

    @JvmStatic
    fun alphaOf(color: Long): Float = PackedColor(color).alpha
}
