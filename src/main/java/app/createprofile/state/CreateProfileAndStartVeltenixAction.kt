package app.createprofile.state

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.Gender
import model.UploadedBadPhotoInfo

/**
 * Parcelize generates the parcel code, so every field and each selectedFaces element must be
 * parcelable.
 */
@Parcelize
data class CreateProfileAndStartVeltenix(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedBadPhotoInfo,
    val selectedFaces: ArrayList<Parcelable>,
) : SavedItem
