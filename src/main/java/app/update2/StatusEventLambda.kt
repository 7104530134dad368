package app.update2

import app.updatecontract.UpdateEvent
import app.updatestatus.InstallDownloading
import app.updatestatus.InstallState
import mvi.ViewModelEvent

/** An install state's event: kind 0 a pending install, 1 the download's progress. */
class StatusEventLambda(private val status: InstallState, private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = when (kind) {
        0 -> UpdateEvent.UpdatePending
        else -> UpdateEvent.UpdateDownloading(status as InstallDownloading)
    }
}
