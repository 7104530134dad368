/*
 * Parcelable intention that creates a profile from good photos and a gender.
 */
package app.createprofile

import android.net.Uri
import app.models.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfile(
    override val goodPhotoUris: ArrayList<Uri>,
    override val gender: Gender,
) : CreateProfileIntention
