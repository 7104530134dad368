package app.createprofile

import android.net.Uri
import android.os.Parcelable
import app.models.Gender

/** What the create-profile screen creates: [CreateProfile] or [CreateProfileAndStartVeltenix]. */
sealed interface CreateProfileIntention : Parcelable {
    val goodPhotoUris: ArrayList<Uri>
    val gender: Gender
}
