package app.updatestatus

import app.updateresult.AppUpdateResultCode

/** An update check's answer: the install state and the backend's result code. */
data class InstallStatus(val status: InstallState, val resultCode: AppUpdateResultCode)
