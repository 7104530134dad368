package app.makeup.contract

import app.state.UiState
import choice.ChoiceItem

/**
 * UI state holding the makeup options, each with its selection.
 */
data class MakeupState(
    val selectableButtons: List<ChoiceItem>
) : UiState
