package app.makeup.contract

import app.state.UiState

/**
 * UI state whose button list is untyped and may hold nulls.
 */
data class MakeupState(
    val selectableButtons: List<Any?>
) : UiState
