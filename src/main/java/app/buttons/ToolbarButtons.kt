/*
 * Draws a Material text button from a plain function that receives the Composer itself. It does so
 * by running a composable lambda as a (Composer, Int) function.
 */
package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ToolbarButtons {
    /** A text button showing [text] that calls [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun textButton(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        // The button is wrapped in a composable lambda so it can be run with the caller's composer
        // below.
        val content: @Composable () -> Unit = {
            TextButton(onClick = onClick, modifier = modifier) { Text(text) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
