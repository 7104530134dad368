package foundationtext

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias KeyboardActionSet = KeyboardActions

/** KeyboardActions(onDone, onGo); bit 1 of [defaults] leaves onGo out. */
fun KeyboardActionSet(onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?, defaults: Int): KeyboardActions =
    KeyboardActions(onDone = onDone, onGo = if ((defaults and 2) != 0) null else onGo)
