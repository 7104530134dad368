/*
 * Keeps the app's palette as static Long fields, each a Color's packed value built from an ARGB
 * literal, plus three Color properties. Some names share a value, such as textPrimary with
 * enabledColor and disabled with disabledColor.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette, as packed colour values (Long).
 */
object AppColors {
    @JvmField val enabledColor: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val disabledColor: Long = Color(0xFF9E9E9E).value.toLong()
    @JvmField val textPrimary: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val textSecondary: Long = Color(0xFF6B6B6B).value.toLong()
    @JvmField val surface: Long = Color(0xFFF2F2F2).value.toLong()
    @JvmField val surfaceVariant: Long = Color(0xFFE2E2E2).value.toLong()
    @JvmField val accent: Long = Color(0xFF6C4CF5).value.toLong()
    @JvmField val neutral: Long = Color(0xFF6B6B6B).value.toLong()
    @JvmField val disabled: Long = Color(0xFF9E9E9E).value.toLong()
    @JvmField val inactive: Long = Color(0xFFC4C4C4).value.toLong()
    @JvmField val highlight: Long = Color(0xFFFFC83D).value.toLong()
    @JvmField val outline: Long = Color(0xFF8A8A8A).value.toLong()
    @JvmField val placeholder: Long = Color(0xFFE8E8E8).value.toLong()
    @JvmField val cardBackground: Long = Color(0xFFF7F7F7).value.toLong()
    /**
     * Reuses placeholder's value; it is declared above, so it is already set when this runs.
     */
    @JvmField val imageBackground: Long = placeholder
    val overlay: Color = Color.Black
    /**
     * Color(ULong) undoes value.toLong(), so this is the same colour as textSecondary.
     */
    val secondaryText: Color = Color(textSecondary.toULong())
    val primaryColor: Color = Color(accent.toULong())
}
