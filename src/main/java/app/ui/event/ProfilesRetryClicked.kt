package app.ui.event

/** Retry loading the profiles section after its error. */
object ProfilesRetryClicked : EventData
