/*
 * Dispatches on kind. Kind 0 wraps a CardHandGroup result in VeltenixClicked for the stored
 * function. Kind 1 resumes the stored continuation. Any other kind sets disallowIntercept on the
 * stored filter from a Boolean result. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "OPT_IN_USAGE", "OPT_IN_USAGE_ERROR")

package app.ui.screens

import androidx.compose.ui.input.pointer.PointerInteropFilter
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import velsazo.VeltenixClicked
import veltenix.CardHandGroup

class ActionLambda(action: Any?, val kind: Int) : (Any?) -> Any? {
    var action: Any? = action

    // Kind 2 without a target; the target may be set later through [action]
    constructor() : this(null, 2)

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> return (action as (Any) -> Unit)(VeltenixClicked(result as CardHandGroup)).let { Unit }
            // A continuation can be resumed only once, so a second call throws.
            1 -> {
                (action as CancellableContinuation<Unit>).resume(Unit)
                return Unit
            }
            else -> {
                val value = result as Boolean
                (action as PointerInteropFilter?)?.disallowIntercept = value
                return Unit
            }
        }
    }
}
