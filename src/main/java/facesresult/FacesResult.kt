package facesresult

import photos.Face
import photos.UploadedPhotoInfo
import statestore.StateHolder

/** What the face chooser hands back. */
sealed interface FacesResult

/** The [faces] picked on the profile's photos. */
data class SelectedFaces(val faces: ArrayList<Face>) : FacesResult

/** The [selectedFaces] picked among the [faces] of the bad photo [uploadedBadPhotoInfo]. */
data class BadPhotoFaces(val uploadedBadPhotoInfo: UploadedPhotoInfo, val faces: ArrayList<Face>, val selectedFaces: ArrayList<Face>) : FacesResult

/** Turns a face chooser's result into navigation: its view model's [store] (state FacesUiState) and where it was opened from. */
interface FacesController {
    val store: StateHolder
    val source: Any?
}
