package mvi

/** Marks the state a ViewModel keeps for its screen. */
interface UiState
