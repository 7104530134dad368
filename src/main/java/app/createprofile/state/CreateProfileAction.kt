package app.createprofile.state

import android.net.Uri
import kotlinx.parcelize.Parcelize
import model.Gender

/**
 * Parcelize generates the parcel code, so every field must stay parcelable.
 */
@Parcelize
data class CreateProfile(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
) : SavedItem
