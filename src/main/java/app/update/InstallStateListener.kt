/*
 * Turns Play Core install-state callbacks into AppUpdateResult values and passes each to
 * launchProgress on the producer scope given at construction.
 */
package app.update

import app.progress.launchProgress
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.ProducerScope

class InstallStateListener(val scope: ProducerScope<Any?>, val manager: AppUpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // State 11 starts AppUpdateResult.Downloaded with the manager; any other state is passed on
        // unchanged.
        if (installState.installStatus() == 11) {
            scope.launchProgress(AppUpdateResult.Downloaded(manager))
        } else {
            // InProgress keeps the whole InstallState, so collectors can still read its status and
            // byte counts.
            scope.launchProgress(AppUpdateResult.InProgress(installState))
        }
    }
}
