package app.updatetype

import com.google.android.play.core.ktx.AppUpdateResult

/** An update Play has for this app, as the update screen offers it. */
sealed interface AvailableUpdate {
    /** The form the update takes once the user accepted it. */
    fun toUiState(): AvailableUpdate
}

/** A downloaded update; once accepted it waits to be installed. */
class DownloadedUpdate(private val update: AppUpdateResult.Downloaded) : AvailableUpdate {
    override fun toUiState(): AvailableUpdate = PendingUpdate { update.completeUpdate() }
}
