package app.ui.event

/** The lock button leading the profiles row. */
object LockButtonClicked : EventData
