/*
 * Parcelable intention carrying good photo URIs and a gender; writeToParcel writes the list size,
 * each entry, then the gender name, which ParcelCreator kind 0 reads back in that order.
 */
package hairstyle

import android.os.Parcel
import android.os.Parcelable
import model.Gender

data class CreateProfile(
    val goodPhotoUris: ArrayList<Parcelable?>,
    val gender: Gender
) : HairStyleIntention {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodPhotoUris.size)
        for (uri in goodPhotoUris) {
            parcel.writeParcelable(uri, flags)
        }
        parcel.writeString(gender.name)
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(kind = 0)
    }
}
