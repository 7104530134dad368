/*
 * Parcelable intention that adds uploaded bad-photo info and selected faces to the profile data;
 * ParcelCreator reads it back under any kind other than 0.
 */
package hairstyle

import android.os.Parcel
import android.os.Parcelable
import model.Gender
import model.UploadedBadPhotoInfo

data class CreateProfileAndStartVeltenix(
    val goodPhotoUris: ArrayList<Parcelable?>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedBadPhotoInfo,
    val selectedFaces: ArrayList<Parcelable?>
) : HairStyleIntention {
    override fun describeContents() = 0
    /**
     * Field order must match ParcelCreator's reading exactly: photo count and entries, gender
     * name, bad-photo info, then face count and entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodPhotoUris.size)
        for (uri in goodPhotoUris) {
            parcel.writeParcelable(uri, flags)
        }
        parcel.writeString(gender.name)
        parcel.writeParcelable(uploadedBadPhotoInfo, flags)
        parcel.writeInt(selectedFaces.size)
        for (face in selectedFaces) {
            parcel.writeParcelable(face, flags)
        }
    }
    companion object {
        @JvmField val CREATOR = ParcelCreator(kind = 1)
    }
}
