package app.updatestatus

/** Where an in-app update's install stands. */
sealed interface InstallState
