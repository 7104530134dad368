/*
 * Exposes Compose's contains-center text inclusion strategy as a field that Java can read.
 */
package text

import androidx.compose.ui.text.TextInclusionStrategy

object InclusionStrategies {
    @JvmField val containsCenter = TextInclusionStrategy.ContainsCenter
}
