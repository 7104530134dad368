package app.update2

import app.updatecontract.UpdateEvent
import app.updatestatus.InstallAvailable
import app.updatestatus.InstallDownloading
import app.updatestatus.InstallState
import mvi.ViewModelEvent

/** An install state's event: kind 0 a pending install, 1 the download's progress, 2 an update to start. */
class StatusEventLambda(private val status: InstallState, private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = when (kind) {
        0 -> UpdateEvent.UpdatePending
        1 -> UpdateEvent.UpdateDownloading(status as InstallDownloading)
        else -> UpdateEvent.UpdateAvailable(status as InstallAvailable)
    }
}
