package app.createprofile3

import android.os.Parcelable

/** What the age screen goes on to create; its cases travel in AgeInputParams. */
sealed interface Intention : Parcelable
