package app.ui.event

/** The section failed to load. */
object ErrorState : MakeupUiState
