package app.update.install

typealias AppUpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
