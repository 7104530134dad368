/*
 * Bundles the create-profile intention with an analytics profile so both cross a navigation step
 * inside an Android Parcel. The two fields are written in a fixed order, and the CREATOR companion
 * reads them back in that same order.
 */
package veltenix.app.feature.createprofile.screens.createprofile

import android.os.Parcel
import android.os.Parcelable
import app.analytics.models.Profile
import app.createprofile.CreateProfileIntention
import navigation.InputParams

data class CreateProfileInputParams(
    val intention: CreateProfileIntention,
    val analyticsProfile: Profile
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The analytics profile goes second, so createFromParcel's second read must stay the
        // profile. Swapping either side would break unpacking.
        dest.writeParcelable(intention, flags)
        dest.writeParcelable(analyticsProfile, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<CreateProfileInputParams> {
        override fun createFromParcel(parcel: Parcel): CreateProfileInputParams {
            // Both reads resolve types through this class's loader. Each assertion throws if the
            // matching value was written as null.
            return CreateProfileInputParams(
                parcel.readParcelable(CreateProfileInputParams::class.java.classLoader)!!,
                parcel.readParcelable(CreateProfileInputParams::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<CreateProfileInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
