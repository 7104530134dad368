package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette. The tints that Java reads are packed colour values (Long).
 */
object AppColors {
    @JvmField val enabledColor: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val disabledColor: Long = Color(0xFF9E9E9E).value.toLong()
}
