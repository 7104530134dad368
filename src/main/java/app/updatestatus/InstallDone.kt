package app.updatestatus

import com.google.android.play.core.ktx.AppUpdateResult

/** The update is downloaded and waits to be installed. */
data class InstallDone(val update: AppUpdateResult.Downloaded) : InstallState
