package app.updatestatus

/** Play has no update for this app. */
data object InstallNone : InstallState
