/*
 * Gives the empty Modifier as a static INSTANCE field for Java callers.
 */
package ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
