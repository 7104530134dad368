package app.update

import app.channels.ChannelScope
import app.progress.launchProgress
import app.update.install.AppUpdateManager
import app.update.install.InstallStateUpdatedListener
import com.google.android.play.core.install.InstallState

/**
 * Forwards every install state to the scope as a progress launch.
 */
class InstallStateListener(val scope: ChannelScope, val manager: AppUpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // State 11 starts UpdateCompletedLambda with the manager; any other state is passed on
        // unchanged.
        if (installState.installStatus() == 11) {
            scope.launchProgress(UpdateCompletedLambda(manager))
        } else {
            scope.launchProgress(InstallStateAction(installState))
        }
    }
}
