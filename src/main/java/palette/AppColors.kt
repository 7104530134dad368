/*
 * Holds app colours as the raw Long bits of Compose Color values, for code that rebuilds them with
 * Color(value.toULong()).
 */
package palette

import androidx.compose.ui.graphics.Color

/** The debug menu's and banners' colours, as packed values (Long). */
object AppColors {
    /**
     * All eight entries have alpha FF, so each packed Long is negative; toULong gives back the
     * same bits.
     */
    @JvmField val screenBackground: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val bannerBackground: Long = Color(0xFF2B2B2B).value.toLong()
    @JvmField val overlayBase: Long = Color(0xFF000000).value.toLong()
    @JvmField val selectionBorder: Long = Color(0xFF6C4CF5).value.toLong()
    @JvmField val unlockedBackground: Long = Color(0xFFE2E2E2).value.toLong()
    @JvmField val unlockedText: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val primaryText: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val errorTint: Long = Color(0xFFE5484D).value.toLong()
}
