package griditems

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.currentComposer
import com.google.common.util.concurrent.AppComposeUtils
import start.StartAction
import startstate.StartState

/** The start screen's grid items: each of the state's labels, which sends [StartAction.Select] when clicked. */
class ItemContent(private val kind: Int, private val state: StartState, private val actionListener: (Any?) -> Unit) :
    (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(state.items) { label ->
            AppComposeUtils.eyeLabel(label, { actionListener(StartAction.Select(label)) }, currentComposer, 0)
        }
    }
}
