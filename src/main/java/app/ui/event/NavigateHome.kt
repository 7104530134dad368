package app.ui.event

/** Go to the home screen. */
object NavigateHome : UiEvent
