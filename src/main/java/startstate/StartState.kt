package startstate

import labels.IconLabel
import mvi.UiState

/** The start screen's state: the items of its two-column grid. */
data class StartState(val items: List<IconLabel>) : UiState
