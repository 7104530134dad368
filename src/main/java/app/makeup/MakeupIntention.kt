package app.makeup

import android.os.Parcelable

/** What the makeup screen goes on to create; it travels in MakeupInputParams. */
sealed interface MakeupIntention : Parcelable
