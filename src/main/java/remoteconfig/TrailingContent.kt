/*
 * Composes an editor field's clear button. A tap first empties the shared editor state, then tells
 * the listener with null.
 */
package remoteconfig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The editors' trailing icon (kinds 0–2: double, long, string): clears the local value and reports null. */
class TrailingContent(private val kind: Int, private val state: MutableState<Any?>, private val listener: (Any?) -> Unit) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The state is cleared before the listener runs, so a listener that reads it already sees
        // null.
        val block: @Composable () -> Unit = {
            IconButton(onClick = {
                state.value = null
                listener(null)
            }) { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
        }
        (block as (Composer, Int) -> Unit)(composer, changed)
    }
}
