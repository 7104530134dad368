/*
 * The eyes screen's state, holding the eye colours it shows.
 */
package eyescontract

import eyesmodel.EyeColor
import mvi.UiState

/**
 * The list order is the order in which the colours are shown.
 */
data class EyesViewState(val eyes: List<EyeColor>) : UiState
