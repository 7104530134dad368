/*
 * Compose's normal, medium and bold font weights as static fields for Java callers.
 */
package fontspec

import androidx.compose.ui.text.font.FontWeight

object FontWeightSpec {
    @JvmField val NORMAL = FontWeight.Normal
    @JvmField val MEDIUM = FontWeight.Medium
    @JvmField val BOLD = FontWeight.Bold
}
