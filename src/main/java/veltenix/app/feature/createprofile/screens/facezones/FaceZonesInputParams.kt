/*
 * Moves the face-zones intention and an analytics profile between screens as navigation input,
 * packed into a Parcel. writeToParcel lays the two values down in order, and createFromParcel in
 * the CREATOR companion picks them up in that same order.
 */
package veltenix.app.feature.createprofile.screens.facezones

import android.os.Parcel
import android.os.Parcelable
import app.analytics.models.Profile
import app.createprofile2.FaceZonesIntention
import navigation.InputParams

data class FaceZonesInputParams(
    val intention: FaceZonesIntention,
    val analyticsProfile: Profile
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intention, flags)
        // The profile is written after the intention, so any new field should be appended on both
        // sides in the same position.
        dest.writeParcelable(analyticsProfile, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<FaceZonesInputParams> {
        override fun createFromParcel(parcel: Parcel): FaceZonesInputParams {
            // Each read uses this class's loader to locate the nested type. It asserts non-null,
            // so a null written value throws here.
            return FaceZonesInputParams(
                parcel.readParcelable(FaceZonesInputParams::class.java.classLoader)!!,
                parcel.readParcelable(FaceZonesInputParams::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<FaceZonesInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
