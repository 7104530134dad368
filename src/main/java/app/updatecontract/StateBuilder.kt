package app.updatecontract

import app.mvi.UiState
import app.updatestatus.InstallFailed
import app.updatetype.AvailableUpdate

/** The in-app update screen's state: the update on offer, a failed flexible install, and the update dialog. */
data class StateBuilder(
    val availableUpdate: AvailableUpdate? = null,
    val flexibleUpdateDialog: InstallFailed? = null,
    val updateDialog: UpdateDialogContent? = null
) : UiState
