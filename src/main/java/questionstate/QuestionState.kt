package questionstate

import design.OptionItem
import mvi.UiState

/** The question screen's state: its options, in order. */
data class QuestionState(val options: List<OptionItem>) : UiState
