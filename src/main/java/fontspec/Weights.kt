/*
 * Compose's medium and semi-bold font weights as static fields for Java callers.
 */
package fontspec

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
}
