package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Ends a node (true) or a replace group (false). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The restart block: setting it registers the scope's recomposition (Java restart lambdas return Object). */
var ScopeUpdateScope.block: (Composer, Int) -> Any?
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) = updateScope { composer, changed -> value(composer, changed) }
