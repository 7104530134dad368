package saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import runtime.CompositionLocalKey

object SaveableLocals {
    @JvmField val registry = LocalSaveableStateRegistry as CompositionLocalKey
}
