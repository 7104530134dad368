/*
 * Rebuilds an analytics Profile from a parcel field by field, so every read must stay in step with
 * the writer's order.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.analytics.models.Profile
import app.analytics.models.ProfileAgeSelect
import app.analytics.models.ProfileEyeSelect
import app.analytics.models.ProfileFaceShapeSelect
import app.analytics.models.ProfileFocusAreaSelect
import app.analytics.models.ProfileGenderSelect

/**
 * Reads a Profile back in the order Profile.writeToParcel wrote it: a 0/1 presence int before each
 * nullable value, none before the id.
 */
class ProfileCreator(private val kind: Int) : Parcelable.Creator<Profile> {
    override fun createFromParcel(parcel: Parcel): Profile {
        // A 0 flag means null, and no value follows it. Flags 1 then 5 give number 5.
        val number = if (parcel.readInt() == 0) null else parcel.readInt()
        // The id has no flag; readString can itself return null.
        val id = parcel.readString()
        val goodPhotosCount = if (parcel.readInt() == 0) null else parcel.readInt()
        // Enum values travel as their names; an unknown name makes valueOf throw.
        val gender = if (parcel.readInt() == 0) null else ProfileGenderSelect.valueOf(parcel.readString()!!)
        val age = if (parcel.readInt() == 0) null else ProfileAgeSelect.valueOf(parcel.readString()!!)
        val eye = if (parcel.readInt() == 0) null else ProfileEyeSelect.valueOf(parcel.readString()!!)
        val faceShape = if (parcel.readInt() == 0) null else ProfileFaceShapeSelect.valueOf(parcel.readString()!!)
        // A list is stored as its size followed by that many names. Flag 1, size 2 and two names
        // give a two-entry list.
        val focusArea = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProfileFocusAreaSelect.valueOf(parcel.readString()!!) }
        // After the flag, a boolean is an int, and any nonzero value is true.
        val makeup = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        val retouch = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        val hairstyle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        return Profile(number, id, goodPhotosCount, gender, age, eye, faceShape, focusArea, makeup, retouch, hairstyle)
    }

    /**
     * The array's slots start as null.
     */
    override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
}
