package hairstyle

import android.os.Parcelable

/** What the hair-style screen goes on to create: [CreateProfile] or [CreateProfileAndStartVeltenix]. */
sealed interface HairStyleIntention : Parcelable
