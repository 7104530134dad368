package app.faces.screens

import uistate.UiState
import ui.ChoiceItem

/**
 * The hair-style options, each with its selection.
 */
data class HairStyleState(
    val selectableButtons: List<ChoiceItem>,
) : UiState
