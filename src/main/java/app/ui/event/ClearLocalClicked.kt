package app.ui.event

/** Clear the locally set config values. */
object ClearLocalClicked : EventData
