/*
 * Exposes Compose's generic sans-serif font family as a static Java field.
 */
package fontspec

import androidx.compose.ui.text.font.FontFamily

object Families {
    @JvmField val sansSerif = FontFamily.SansSerif
}
