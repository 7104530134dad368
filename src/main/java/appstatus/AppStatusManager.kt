package appstatus

import android.content.Context
import app.network.InternetChecker
import app.storage.AppSessionPrefs
import app.updatestatus.InstallIdle
import app.updatestatus.InstallStatus
import update.FetchUpdateStatus

/** The app's status as the backend's update service gives it for this version. */
internal class AppStatusManager(
    val deviceInfo: DeviceInfo,
    val sessionPrefs: AppSessionPrefs,
    private val updateStatus: FetchUpdateStatus,
    val internetChecker: InternetChecker,
    val context: Context,
) {
    suspend fun checkStatus() = InstallStatus(InstallIdle, updateStatus.fetch().appUpdateResultCode)
}
