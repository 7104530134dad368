@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package shared

import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.permissions.MutablePermissionState

/** An effect's onDispose for one [target]: kind 13 forgets the permission state's request launcher. */
class DisposeCallback(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (target as MutablePermissionState).launcher = null
        }
    }
}
