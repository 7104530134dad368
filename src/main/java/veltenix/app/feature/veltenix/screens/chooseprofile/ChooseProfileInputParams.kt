package veltenix.app.feature.veltenix.screens.chooseprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The choose-profile screen's arguments: the analysed photo, the face picked on it and the chosen poster. */
@Parcelize
data class ChooseProfileInputParams(
    val uploadedBadPhotoInfo: Parcelable,
    val selectedFace: Parcelable,
    val chosenPoster: Parcelable?
) : Parcelable
