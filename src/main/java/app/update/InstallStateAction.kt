package app.update

typealias InstallStateAction = com.google.android.play.core.ktx.AppUpdateResult.InProgress
