package app.ui.event

/** Go back one screen. */
object NavigateBack : UiEvent
