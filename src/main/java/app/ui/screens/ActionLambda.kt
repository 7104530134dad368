package app.ui.screens

import cards.LazyListItems
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import velsazo.VeltenixClicked

class ActionLambda(action: Any?, val kind: Int) : (Any?) -> Any? {
    var action: Any? = action

    // Kind 2 without a target; the target may be set later through [action]
    constructor() : this(null, 2)

    /**
     * kind picks the behavior, and each branch casts action and result, so a mismatched type
     * throws.
     */
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> return (action as (Any) -> Unit)(VeltenixClicked(result as LazyListItems)).let { Unit }
            1 -> {
                (action as CancellableContinuation<Unit>).resume(Unit)
                return Unit
            }
            else -> {
                // A null action makes this a no-op, but result must still be a Boolean.
                val value = result as Boolean
                (action as y0.v_2?)?.c = value
                return Unit
            }
        }
    }
}
