package app.update

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Sends what the update info says into [scope]: an update already downloaded ends the flow; an available or running one
 * is sent, and its install states follow through [installStateFlow]; no update ends the flow, and an unknown answer
 * fails it.
 */
class UpdateInfoListener(
    private val scope: ProducerScope<Any?>,
    private val manager: AppUpdateManager,
    private val installStateFlow: InstallStateFlow,
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(updateInfo: AppUpdateInfo) {
        when (updateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    scope.trySendBlocking(AppUpdateResult.Downloaded(manager))
                    scope.close()
                } else {
                    manager.registerListener(installStateFlow)
                    scope.trySendBlocking(AppUpdateResult.Available(manager, updateInfo))
                }
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                scope.trySendBlocking(AppUpdateResult.NotAvailable)
                scope.close()
            }
            UpdateAvailability.UNKNOWN -> scope.close(InstallException(InstallErrorCode.ERROR_UNKNOWN))
        }
    }
}
