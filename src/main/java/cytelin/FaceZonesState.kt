package cytelin

import app.selection.SelectableFaceZone
import uistate.UiState

/**
 * The face zones with their selection, and whether the create-profile button is enabled.
 */
data class FaceZonesState(
    val selectableFaceZones: List<SelectableFaceZone>,
    val isCreateProfileButtonEnabled: Boolean
) : UiState
