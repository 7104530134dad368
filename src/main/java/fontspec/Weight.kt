/*
 * Compose's normal and bold font weights as static fields for Java callers.
 */
package fontspec

import androidx.compose.ui.text.font.FontWeight

object Weight {
    @JvmField val normal = FontWeight.Normal
    @JvmField val bold = FontWeight.Bold
}
