package mvi

/** The state of a ViewModel that keeps none. */
object EmptyState : UiState
