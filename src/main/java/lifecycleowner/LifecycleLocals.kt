/*
 * Exposes Compose's LocalLifecycleOwner composition local as a static field for Java callers.
 */
package lifecycleowner

import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField val localOwner = LocalLifecycleOwner
}
