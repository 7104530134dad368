package app.updatestatus

import com.google.android.play.core.ktx.AppUpdateResult

/** Play has an update for this app; the backend asks for it as an [immediate] one or not. */
data class InstallAvailable(val update: AppUpdateResult.Available, val immediate: Boolean) : InstallState
