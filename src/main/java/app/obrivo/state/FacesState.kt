package app.obrivo.state

import android.net.Uri
import app.model.Face
import mvi.MviAction
import mvi.UiState

/** The choose-faces screen: the bad photo, its width-to-height ratio, and the faces found on it. */
data class FacesState(
    val badPhotoUri: Uri?,
    val photoAspectRatio: Float,
    val selectableFaces: List<ItemState>,
    val enabled: Boolean,
) : UiState

/** A face of the bad photo and whether it is picked. */
data class ItemState(val face: Face, val selected: Boolean)

/** What the choose-faces screen sends its view model: a face tapped, Continue, close. */
sealed interface FacesAction : MviAction {
    data class FaceClicked(val face: Face) : FacesAction

    data object Continue : FacesAction

    data object Close : FacesAction
}
