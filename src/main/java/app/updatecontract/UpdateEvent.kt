/*
 * Names every event the update view model can send to its screen: ten signals with no data,
 * covering checks, cancellations, dismissals and permissions, and two events that carry an install
 * state.
 */
package app.updatecontract

import app.updatestatus.InstallAvailable
import app.updatestatus.InstallDownloading
import mvi.ViewModelEvent

/** What the update view model asks its screen to do. */
sealed interface UpdateEvent : ViewModelEvent {
    data object UpdateCheckFinished : UpdateEvent
    data object ImmediateUpdateCancelled : UpdateEvent
    data object FlexibleUpdateDismissed : UpdateEvent
    data object UpdateNotStarted : UpdateEvent
    data object InstallNotAllowed : UpdateEvent
    data object ImmediateUpdateClosed : UpdateEvent
    data object AppNotAllowed : UpdateEvent
    data object UpdateCancelled : UpdateEvent
    data object AppUpdateRequired : UpdateEvent
    data object UpdatePending : UpdateEvent
    /**
     * StatusEventLambda kind 1 builds this event from an InstallDownloading state.
     */
    data class UpdateDownloading(val status: InstallDownloading) : UpdateEvent
    /**
     * UpdateHost reads the carried state's immediate flag and its update to decide which update
     * flow to start.
     */
    data class UpdateAvailable(val status: InstallAvailable) : UpdateEvent
}
