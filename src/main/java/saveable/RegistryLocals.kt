/*
 * Exposes Compose's LocalSaveableStateRegistry as a static field that Java code can read.
 */
package saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object RegistryLocals {
    @JvmField val REGISTRY = LocalSaveableStateRegistry
}
