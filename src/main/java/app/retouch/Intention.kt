package app.retouch

import android.os.Parcelable

/** What the retouch screen goes on to create; it travels in RetouchInputParams. */
sealed interface Intention : Parcelable
