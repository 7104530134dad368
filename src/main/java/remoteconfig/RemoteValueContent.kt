package remoteconfig

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The remote-value row's content: the value the remote config holds ("null" when it holds none). */
class RemoteValueContent(private val value: Any?, private val index: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Text(value.toString()) }
        (block as (Composer, Int) -> Unit)(composer, changed)
    }
}
