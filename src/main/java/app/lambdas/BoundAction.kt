package app.lambdas

import androidx.compose.runtime.MutableFloatState
import app.pager.model.CloseClicked
import app.pager.ui.PagerViewModel

/** A remembered action on [target]: 23 the pager's back (close), 25 a page's scroll offset back to 0. */
class BoundAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (target as PagerViewModel).handleIntent(CloseClicked)
            else -> (target as MutableFloatState).floatValue = 0f
        }
    }
}

/** A remembered value handler on [target]; 27 sets a page's scroll offset. */
class BoundValueAction(private val target: Any?, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        (target as MutableFloatState).floatValue = value
    }
}

/** A remembered click that sends the action of [kind] to [listener]; 4 a pager page's button. */
class ListenerAction(private val kind: Int, private val listener: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        listener(app.pager.model.PageClicked)
    }
}
