package app.update

typealias UpdateCompletedLambda = com.google.android.play.core.ktx.AppUpdateResult.Downloaded
