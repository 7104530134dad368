package profiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A user's face profile: its id and the photos it was made from; parcelable so an edit intention can carry it. */
@Parcelize
data class Profile(val id: String, val photoUrls: List<String>) : Parcelable
