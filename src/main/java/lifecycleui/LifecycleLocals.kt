/*
 * Publishes LocalLifecycleOwner as the static field OWNER for Java callers.
 */
package lifecycleui

import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField val OWNER = LocalLifecycleOwner
}
