@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouts

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Row's scope: the weight(1) of a row child, and its vertical alignment. */
object RowScopeImpl {
    val instance get() = this

    fun fillWeight(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }

    fun align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(RowScopeInstance) { modifier.align(alignment) }
}
