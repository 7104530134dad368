package cytelin

import app.selection.FaceZone
import uistate.UiState

/**
 * Being an ArrayList, the list is mutable, and copy() shares the same list instance.
 */
internal data class FaceZonesState(
    val selectableFaceZones: ArrayList<FaceZone>,
    val isCreateProfileButtonEnabled: Boolean
) : UiState
