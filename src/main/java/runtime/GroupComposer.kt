package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart block: setting it registers the scope's recomposition. */
var ScopeUpdateScope.updateScope: (Composer, Int) -> Unit
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)
