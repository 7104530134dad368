package app.faces.screens

import uistate.UiState

/**
 * The list is untyped (List<*>), so its items must be cast when read.
 */
internal data class HairStyleState(
    val selectableButtons: List<*>,
) : UiState
