/*
 * Turns one update-check result into view-model events or state reductions, then dispatches
 * UpdateEventLambda(0) whichever branch ran. The three flags and the result code are checked
 * before the install status is looked at. The not-allowed flag and the ILLINOIS result code also
 * cancel updateJob, while the broken flag only sends an event. Otherwise the status subtype picks
 * an event or reducer that carries the status along with a small index.
 */
package app.update2

import app.eventlambdas.EventLambda
import app.logging.Log2
import app.statelambdas.StateLambda
import app.updateresult.AppUpdateResultCode
import app.updatestatus.InstallAvailable
import app.updatestatus.InstallCancelled
import app.updatestatus.InstallDone
import app.updatestatus.InstallDownloading
import app.updatestatus.InstallFailed
import app.updatestatus.InstallIdle
import app.updatestatus.InstallNone
import app.updatestatus.InstallPending
import app.updatestatus.InstallStatus

suspend fun handleUpdateStateSuspend(
    appUpdateInfo: InstallStatus,
    isAppNotAllowed: Boolean,
    isAppBrokenAndShouldBeUpdated: Boolean,
    viewModel: UpdateViewModel
) {
        when {
            // Order matters here: a not-allowed app wins even when the status alone would call for
            // an update.
            isAppNotAllowed -> {
                viewModel.dispatchEvent(EventLambda(27))
                viewModel.updateJob?.cancel()
            }
            appUpdateInfo.resultCode == AppUpdateResultCode.ILLINOIS -> {
                viewModel.dispatchEvent(UpdateEventLambda(4))
                viewModel.updateJob?.cancel()
            }
            isAppBrokenAndShouldBeUpdated -> {
                viewModel.dispatchEvent(EventLambda(29))
            }
            else -> {
                // Failed and Done change state, while Pending, Downloading and Available go out as
                // events with indices 0, 1 and 2.
                when (val status = appUpdateInfo.status) {
                    is InstallFailed -> {
                        viewModel.reduceState(StatusStateLambda(status, 0))
                    }
                    is InstallPending -> {
                        viewModel.dispatchEvent(StatusEventLambda(status, 0))
                    }
                    is InstallDownloading -> {
                        viewModel.dispatchEvent(StatusEventLambda(status, 1))
                    }
                    InstallNone -> {
                        viewModel.reduceState(StateLambda(29))
                    }
                    InstallCancelled -> {
                        viewModel.dispatchEvent(EventLambda(28))
                    }
                    is InstallIdle -> {
                        Log2.log("No need to update")
                    }
                    is InstallDone -> {
                        viewModel.reduceState(StatusStateLambda(status, 1))
                    }
                    is InstallAvailable -> {
                        viewModel.dispatchEvent(StatusEventLambda(status, 2))
                    }
                }
            }
        }
        // This sits outside the when, so it also runs after the branches that cancelled updateJob.
        viewModel.dispatchEvent(UpdateEventLambda(0))
}
