package app.ui.event

/** The section is loading. */
object LoadingState : MakeupUiState
