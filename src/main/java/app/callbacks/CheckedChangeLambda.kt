package app.callbacks

import app.settings.state.SwitchChanged

/** A remembered checked-change callback that sends [SwitchChanged] to [onClick]. */
class CheckedChangeLambda(private val kind: Int, private val onClick: Function1<Any?, Unit>) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = onClick(SwitchChanged(checked as Boolean))
}
