@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater

// The restart block of a scope and Updater.set, in compiled form.

/** The restart block: setting it registers the scope's recomposition. */
var ScopeUpdateScope.restartBlock: (Composer, Int) -> Any?
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) = updateScope { composer, changed -> value(composer, changed) }

/** Updater.set in compiled form. */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
