@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package layoutcore

import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.LookaheadCapablePlaceable

/** The placeable's ruler scope (an anonymous RulerScope in the library). */
fun rulerScope(placeable: LookaheadCapablePlaceable): RulerScope = placeable.rulerScope
