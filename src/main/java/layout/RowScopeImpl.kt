@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Row's scope: the weight(1) modifier of a row child. */
object RowScopeImpl {
    val INSTANCE get() = this
    val instance get() = this

    fun weightModifier(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }

    fun rowModifier(): Modifier = weightModifier()
}
