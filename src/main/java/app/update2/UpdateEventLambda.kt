package app.update2

import app.updatecontract.UpdateEvent
import mvi.ViewModelEvent

/** The update view model's events, by kind: 0 check finished, 1 immediate update cancelled, 2 flexible update dismissed, 3 update not started, 4 install not allowed. */
class UpdateEventLambda(private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = when (kind) {
        0 -> UpdateEvent.UpdateCheckFinished
        1 -> UpdateEvent.ImmediateUpdateCancelled
        2 -> UpdateEvent.FlexibleUpdateDismissed
        3 -> UpdateEvent.UpdateNotStarted
        else -> UpdateEvent.InstallNotAllowed
    }
}
