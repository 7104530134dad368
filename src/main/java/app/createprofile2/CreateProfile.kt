/*
 * Parcelable face-zone step intention carrying the good photo URIs and gender.
 */
package app.createprofile2

import android.net.Uri
import app.photos.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfile(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
) : FaceZonesIntention
