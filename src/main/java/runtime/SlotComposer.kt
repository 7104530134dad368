package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.startRestart(key: Int): Composer = startRestartGroup(key)

fun Composer.endRestart(): ScopeUpdateScope? = endRestartGroup()

fun Composer.skipToEnd() = skipToGroupEnd()

fun Composer.remembered(): Any? = rememberedValue()

fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)

fun Composer.startReplace(key: Int) = startReplaceGroup(key)

fun Composer.startReplaceable(key: Int) = startReplaceableGroup(key)

/** Ends a node (true) or a replace group (false). */
fun Composer.endGroup(node: Boolean) = end(node)

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedFloat(value: Float): Boolean = changed(value)
