/*
 * Parcelable intention carrying the good photo URIs and chosen gender for profile creation.
 */
package createprofile

import android.net.Uri
import kotlinx.parcelize.Parcelize
import profiledata.Gender

@Parcelize
data class CreateProfile(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
) : EyesIntention
