/*
 * Materializes a modifier on a composer, treating null as the empty Modifier.
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Modifiers {
    fun materialize(composer: Composer, modifier: Modifier?): Modifier = composer.materialize(modifier ?: Modifier)
}
