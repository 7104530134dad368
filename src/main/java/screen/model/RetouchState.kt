package screen.model

import mvi.UiState

/**
 * UI state holding the button labels; equality compares the list contents.
 */
data class RetouchState(
    val selectableButtons: List<String>,
) : UiState
