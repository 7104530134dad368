/*
 * Parcelable saved item holding the chosen good photo URIs and gender for profile creation.
 */
package app.createprofile.state

import android.net.Uri
import kotlinx.parcelize.Parcelize
import model.Gender

@Parcelize
data class CreateProfile(
    @JvmField val goodPhotoUris: ArrayList<Uri>,
    @JvmField val gender: Gender,
) : SavedItem
