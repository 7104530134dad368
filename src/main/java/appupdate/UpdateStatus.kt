package appupdate

/** The backend's answer to an update check. */
data class UpdateStatus(val updateType: UpdateType, val appUpdateResultCode: AppUpdateResultCode)
