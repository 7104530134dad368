package app.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why the choose-photos screen is open: [Default] (a new profile), [EditProfile] or [CreateProfileAndStartVeltenix]. */
sealed interface ChoosePhotosIntention : Parcelable {
    @Parcelize
    data object Default : ChoosePhotosIntention
}
