/*
 * Holds one save-icon composable, so every use shares the same lambda instance.
 */
package remoteconfig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The remote-config editors' composable singletons. */
object IconSingletons {
    private val save: @Composable () -> Unit = { Icon(Icons.Filled.Done, contentDescription = "Save") }

    /**
     * A plain field, so Java callers read it directly.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val saveIcon: (Composer, Int) -> Unit = save as (Composer, Int) -> Unit
}
