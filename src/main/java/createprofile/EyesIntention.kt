package createprofile

import android.os.Parcelable

/** What the eyes screen goes on to create: [CreateProfile] or [CreateProfileAndStartVeltenix]. */
sealed interface EyesIntention : Parcelable
