/*
 * Immutable screen state for choosing photos, with default counts of 4 minimum, 8 for best result
 * and 10 maximum; nothing here checks selectedUserPhotos against those counts.
 */
package choosephotos.intent

import app.mvi.UiState
import app.resources.DialogText
import app.resources.TextResource
import app.resources.ToolbarState
import app.face.result.UserPhoto

data class ChoosePhotosState(
    val minPhotosCount: Int = 4,
    val bestResultPhotosCount: Int = 8,
    val maxPhotosCount: Int = 10,
    val selectedUserPhotos: List<UserPhoto>,
    val isDeleteIconShown: Boolean,
    val isActionButtonEnabled: Boolean,
    val actionButtonText: TextResource,
    val toolbarState: ToolbarState?,
    val progressText: DialogText?,
    // Four or more of the selected photos have a face result.
    val maximumReached: Boolean = false
) : UiState
