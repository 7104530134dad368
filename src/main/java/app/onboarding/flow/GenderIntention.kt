package app.onboarding.flow

import android.os.Parcelable

/** What the gender screen goes on to create; it travels in GenderInputParams. */
sealed interface GenderIntention : Parcelable
