package app.ui.screens

import app.ui.event.ClearLocalClicked
import app.ui.event.LockButtonClicked
import app.ui.event.ProfilesRetryClicked

/** A remembered click that sends the action of its kind to [onClick]: 13 retry the profiles, 14 the lock button, 25 clear local. */
class FunctionWrapper(private val kind: Int, private val onClick: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() = onClick(
        when (kind) {
            13 -> ProfilesRetryClicked
            14 -> LockButtonClicked
            else -> ClearLocalClicked
        }
    )
}
