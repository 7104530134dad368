package app.createprofile2

import android.os.Parcelable

/** What the face-zones screen goes on to create: [CreateProfile] or [CreateProfileAndStartVeltenix]. */
sealed interface FaceZonesIntention : Parcelable
