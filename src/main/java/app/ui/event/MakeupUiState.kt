package app.ui.event

/** A section that loads its content: loading, failed, or its [Content]. */
sealed interface MakeupUiState
