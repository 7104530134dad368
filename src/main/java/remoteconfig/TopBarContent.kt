/*
 * Composes the remote-config screen's fixed title, padded 16 dp and in the theme's title-large
 * style, into the composer that invokes it.
 */
package remoteconfig

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The remote-config screen's top bar (kind 0): its title. */
class TopBarContent(private val kind: Int, private val onValueChange: (Any?) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's change flags are passed on unchanged to this composable lambda.
        val block: @Composable () -> Unit = {
            Text("Remote config", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        }
        (block as (Composer, Int) -> Unit)(composer, changed)
    }
}
