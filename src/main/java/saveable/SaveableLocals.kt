/*
 * Exposes the saveable registry local under an untyped providable type that Java code can supply.
 */
package saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object SaveableLocals {
    @JvmField val registry = LocalSaveableStateRegistry as ProvidableCompositionLocal<Any?>
}
