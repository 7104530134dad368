/*
 * Joins the backend's update verdict and Play's in-app update state into one stream of
 * InstallStatus values. statusFlow fetches the backend's status, opens a Play AppUpdateManager,
 * and passes each result that RequestUpdateInfoLambda sends into the callback flow through
 * installState. Each emitted value pairs that state with the fetched result code. installState is
 * a pure mapping from Play's result types and install status constants to the sealed InstallState
 * family.
 */
package appstatus

import android.content.Context
import app.network.InternetChecker
import app.storage.AppSessionPrefs
import app.update.RequestUpdateInfoLambda
import app.updatestatus.InstallAvailable
import app.updatestatus.InstallCancelled
import app.updatestatus.InstallDone
import app.updatestatus.InstallDownloading
import app.updatestatus.InstallFailed
import app.updatestatus.InstallIdle
import app.updatestatus.InstallNone
import app.updatestatus.InstallPending
import app.updatestatus.InstallState
import app.updatestatus.InstallStatus
import appupdate.UpdateType
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import update.FetchUpdateStatus
import com.google.android.play.core.install.model.InstallStatus as PlayInstallStatus

/**
 * The app's status: the backend's update service's answer for this version, with each state of Play's in-app update
 * for this app; an update Play has is asked for as an immediate one when the backend says so.
 */
internal class AppStatusManager(
    val deviceInfo: DeviceInfo,
    val sessionPrefs: AppSessionPrefs,
    private val updateStatus: FetchUpdateStatus,
    val internetChecker: InternetChecker,
    val context: Context,
) {
    /**
     * A cold flow: the fetch and the manager creation run again on each collection, and nothing
     * runs before one.
     */
    fun statusFlow(): Flow<InstallStatus> = flow {
        // Runs before any Play query; if it throws, collection fails without emitting anything.
        val status = updateStatus.fetch()
        val manager = AppUpdateManagerFactory.create(context)
        // Only IMMEDIATE_UPDATE yields true; FLEXIBLE_UPDATE and NO_NEED_TO_UPDATE both give
        // false.
        val immediate = status.updateType == UpdateType.IMMEDIATE_UPDATE
        // Each emission carries the one result code fetched above; only the install state differs
        // between them.
        emitAll(callbackFlow<Any?> { RequestUpdateInfoLambda(manager)(this) }.map { InstallStatus(installState(it, immediate), status.appUpdateResultCode) })
    }

    /**
     * The input is untyped: anything that is not Available, Downloaded or InProgress, null
     * included, becomes InstallNone.
     */
    private fun installState(result: Any?, immediate: Boolean): InstallState = when (result) {
        is AppUpdateResult.Available -> InstallAvailable(result, immediate)
        is AppUpdateResult.Downloaded -> InstallDone(result)
        is AppUpdateResult.InProgress -> with(result.installState) {
            // Statuses not matched below, such as INSTALLING, fall to InstallIdle.
            when (installStatus()) {
                PlayInstallStatus.PENDING -> InstallPending
                // Progress stays as raw bytes, e.g. 5,000,000 of 20,000,000 is a quarter done.
                PlayInstallStatus.DOWNLOADING -> InstallDownloading(bytesDownloaded(), totalBytesToDownload())
                PlayInstallStatus.FAILED -> InstallFailed(installErrorCode())
                PlayInstallStatus.CANCELED -> InstallCancelled
                else -> InstallIdle
            }
        }
        else -> InstallNone
    }
}
