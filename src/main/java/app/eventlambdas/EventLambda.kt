package app.eventlambdas

import app.updatecontract.UpdateEvent
import mvi.ViewModelEvent

/** The update view model's events, by kind: 26 immediate update dialog closed, 27 app not allowed, 28 install cancelled, 29 app broken, must update. */
class EventLambda(private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = when (kind) {
        26 -> UpdateEvent.ImmediateUpdateClosed
        27 -> UpdateEvent.AppNotAllowed
        28 -> UpdateEvent.UpdateCancelled
        else -> UpdateEvent.AppUpdateRequired
    }
}
