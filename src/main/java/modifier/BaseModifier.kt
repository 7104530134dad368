/*
 * The empty Modifier as a static field, the root of new chains.
 */
package modifier

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
