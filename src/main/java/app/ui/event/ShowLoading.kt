package app.ui.event

/** Show the loading indicator. */
object ShowLoading : UiEvent
