/*
 * Carries the photo URIs and gender through a Parcel. writeToParcel writes the URI count, then
 * each URI, then the gender's enum name. CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package app.createprofile3

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import userprofile.Gender

data class CreateProfileParams(
	val goodPhotoUris: ArrayList<Uri>,
	val gender: Gender
) : Intention, Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(goodPhotoUris.size)
		goodPhotoUris.forEach { uri -> dest.writeParcelable(uri, flags) }
		dest.writeString(gender.name)
	}

	override fun toString(): String = "CreateProfile(goodPhotoUris=$goodPhotoUris, gender=$gender)"

    companion object CREATOR : Parcelable.Creator<CreateProfileParams> {
        override fun createFromParcel(parcel: Parcel): CreateProfileParams {
            val size = parcel.readInt()
            val photoUris = ArrayList<Uri>(size)
            repeat(size) {
                // A null URI is skipped, so the rebuilt list can be shorter than the written
                // count.
                parcel.readParcelable<Uri>(Uri::class.java.classLoader)?.also {
                    photoUris.add(it)
                }
            }
            val genderString = parcel.readString()

            return CreateProfileParams(
                goodPhotoUris = photoUris,
                gender = Gender.valueOf(genderString!!)
            )
        }

        override fun newArray(size: Int): Array<CreateProfileParams?> {
            return arrayOfNulls(size)
        }
    }
}
