/*
 * A parcelable makeup intention carrying only good photo URIs and gender.
 */
package app.makeup

import android.net.Uri
import app.models.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfileIntention(val goodPhotoUris: ArrayList<Uri>, val gender: Gender) : MakeupIntention
