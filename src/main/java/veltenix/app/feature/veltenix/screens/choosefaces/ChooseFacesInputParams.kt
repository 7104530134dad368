package veltenix.app.feature.veltenix.screens.choosefaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import photos.Face
import photos.UploadedPhotoInfo

/** The choose-faces screen's arguments: the analysed photo, the faces found on it and the chosen poster. */
@Parcelize
data class ChooseFacesInputParams(
    val uploadedBadPhotoInfo: UploadedPhotoInfo,
    val faces: ArrayList<Face>,
    val chosenPoster: Parcelable?
) : Parcelable
