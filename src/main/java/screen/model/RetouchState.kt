package screen.model

import mvi.UiState
import app.ui.choice.ChoiceItem

/**
 * UI state holding the retouch options; equality compares the list contents.
 */
data class RetouchState(
    val selectableButtons: List<ChoiceItem>,
) : UiState
