package app.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Passes every install state on to [listener]. A state after which no other comes (unknown, failed, cancelled or
 * downloaded) also runs [disposeAction].
 */
class InstallStateFlow(
    val listener: InstallStateUpdatedListener,
    val disposeAction: (InstallStateFlow) -> Unit,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        listener.onStateUpdate(state)
        when (state.installStatus()) {
            InstallStatus.UNKNOWN, InstallStatus.FAILED, InstallStatus.CANCELED, InstallStatus.DOWNLOADED -> disposeAction(this)
        }
    }
}
