@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater

// More of Composer's members under their compiled names: restart groups, locals and node creation.

fun Composer.S(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

fun Composer.R(key: Int) = startReplaceableGroup(key)

fun Composer.k(local: CompositionLocal<*>): Any? = consume(local)

val Composer.P: Int get() = compoundKeyHash

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.U() = startReusableNode()

val Composer.O: Boolean get() = inserting

fun Composer.l(factory: () -> Any?) = createNode(factory)

fun Composer.d0() = useNode()

/** The restart block: setting it registers the scope's recomposition. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN) get() = throw UnsupportedOperationException()
    set(value) = updateScope { composer, changed -> value(composer, changed) }

/** Updater.set in compiled form. */
object d_2 {
    @JvmStatic
    fun I(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
