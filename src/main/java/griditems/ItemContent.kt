package griditems

import androidx.compose.foundation.lazy.grid.LazyGridScope
import startstate.StartState

/** The start screen's grid items: its state holds none, so the grid stays empty. */
class ItemContent(private val kind: Int, private val state: StartState, private val actionListener: (Any?) -> Unit) :
    (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = Unit
}
