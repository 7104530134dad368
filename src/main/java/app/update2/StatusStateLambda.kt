package app.update2

import app.mvi.UiState
import app.updatecontract.StateBuilder
import app.updatestatus.InstallDone
import app.updatestatus.InstallFailed
import app.updatestatus.InstallState
import app.updatetype.DownloadedUpdate

/** An install state's reducer: kind 0 shows the failed flexible install, 1 offers the downloaded update. */
class StatusStateLambda(private val status: InstallState, private val kind: Int) : (UiState, UiState) -> UiState {
    override fun invoke(receiver: UiState, state: UiState): UiState = when (kind) {
        0 -> (state as StateBuilder).copy(flexibleUpdateDialog = status as InstallFailed)
        else -> (state as StateBuilder).copy(availableUpdate = DownloadedUpdate((status as InstallDone).update))
    }
}
