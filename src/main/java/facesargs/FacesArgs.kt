package facesargs

import profiles.Profile
import photos.Face
import photos.UploadedPhotoInfo

/** What the screen after the face chooser is opened with. */
sealed interface FacesArgs

data class SelectedFacesArgs(val faces: ArrayList<Face>, val profile: Profile) : FacesArgs

data class BadPhotoFacesArgs(
    val faces: ArrayList<Face>,
    val profile: Profile,
    val uploadedBadPhotoInfo: UploadedPhotoInfo,
    val selectedFaces: ArrayList<Face>,
) : FacesArgs
