/*
 * Builds KeyboardActions from untyped callbacks as compiled callers pass them, casting each to a
 * KeyboardActionScope lambda; for example defaults 2 gives a null onGo, while defaults 0 keeps it.
 */
package foundationtext

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias KeyboardActionSet = KeyboardActions

/** KeyboardActions(onDone, onGo); bit 1 of [defaults] leaves onGo out. */
@Suppress("UNCHECKED_CAST")
fun KeyboardActionSet(onDone: Function1<*, *>?, onGo: Function1<*, *>?, defaults: Int): KeyboardActions = KeyboardActions(
    onDone = onDone as (KeyboardActionScope.() -> Unit)?,
    onGo = if ((defaults and 2) != 0) null else onGo as (KeyboardActionScope.() -> Unit)?
)
