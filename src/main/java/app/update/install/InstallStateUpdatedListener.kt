package app.update.install

typealias InstallStateUpdatedListener = com.google.android.play.core.install.InstallStateUpdatedListener
