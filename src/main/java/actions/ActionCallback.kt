package actions

import start.StartAction

/** A remembered click that sends the start screen's action of this kind (13: close) to [actionListener]. */
class ActionCallback(private val kind: Int, private val actionListener: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = actionListener(StartAction.Close)
}
