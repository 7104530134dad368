/*
 * Gives the empty Modifier as a static instance field.
 */
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField
    val instance: Modifier = Modifier
}
