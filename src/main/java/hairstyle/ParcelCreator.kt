/*
 * Reads the two hair style intentions back from a Parcel and allocates typed arrays for them.
 * CreateProfile and CreateProfileAndStartVeltenix each hold one instance as CREATOR, and the two
 * are told apart only by kind. Each branch reads fields in exactly the order the matching
 * writeToParcel writes them, so a change to one side must be made on the other.
 */
package hairstyle

import android.os.Parcel
import android.os.Parcelable
import model.Gender
import model.UploadedBadPhotoInfo

/**
 * Shared creator: kind 0 reads [CreateProfile], any other kind reads [CreateProfileAndStartVeltenix].
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // The count read first sizes the list, and entries are read until itNo equals it,
                // so a count of 0 yields an empty list; a negative count makes the ArrayList
                // constructor throw.
                val size = parcel.readInt()
                val mTypedList = ArrayList<Parcelable?>(size).also { list ->
                    var itNo = 0
                    while (itNo != size) {
                        list.add(parcel.readParcelable<Parcelable>(CreateProfile::class.java.classLoader))
                        itNo++
                    }
                }
                return CreateProfile(
                    goodPhotoUris = mTypedList,
                    gender = Gender.valueOf(parcel.readString()!!),
                )
            }
            else -> {
                val size = parcel.readInt()
                val mTypedList = ArrayList<Parcelable?>(size).also { list ->
                    var itNo = 0
                    while (itNo != size) {
                        list.add(parcel.readParcelable<Parcelable>(CreateProfileAndStartVeltenix::class.java.classLoader))
                        itNo++
                    }
                }
                val gender = Gender.valueOf(parcel.readString()!!)
                // The bad-photo info is required, so a null entry in the parcel makes this !!
                // throw.
                val uploadedBadPhotoInfo = parcel.readParcelable<UploadedBadPhotoInfo>(CreateProfileAndStartVeltenix::class.java.classLoader)!!
                val selectedSize = parcel.readInt()
                val selectedFaces = ArrayList<Parcelable?>(selectedSize).also { list ->
                    var itNo = 0
                    while (itNo != selectedSize) {
                        list.add(parcel.readParcelable<Parcelable>(CreateProfileAndStartVeltenix::class.java.classLoader))
                        itNo++
                    }
                }
                return CreateProfileAndStartVeltenix(
                    goodPhotoUris = mTypedList,
                    gender = gender,
                    uploadedBadPhotoInfo = uploadedBadPhotoInfo,
                    selectedFaces = selectedFaces,
                )
            }
        }
    }
    override fun newArray(size: Int): Array<Any> {
        when (kind) {
            0 -> return arrayOfNulls<CreateProfile>(size) as Array<Any>
            else -> return arrayOfNulls<CreateProfileAndStartVeltenix>(size) as Array<Any>
        }
    }
}
