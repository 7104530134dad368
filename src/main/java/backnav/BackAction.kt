package backnav

import header.HeaderAction

/** The header's back click: sends HeaderAction.Back to [listener]. */
class BackAction(private val kind: Int, private val listener: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = listener(HeaderAction.Back)
}
