package app.createprofile3

import android.os.Parcelable

/** What the age screen goes on to create (a profile, or a profile and a veltenix of the bad photo); it travels in AgeInputParams. */
interface Intention : Parcelable
