@file:Suppress("UNCHECKED_CAST")

package effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect(key, block) in compiled form, then the enclosing group ends ([node]) and the next one starts. */
object LaunchedEffectGroups {
    @JvmStatic
    fun launchedInGroup(key: Any?, block: Function2<*, *, *>, composer: Composer, node: Boolean, nextGroup: Int) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
        if (node) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(nextGroup)
    }
}
