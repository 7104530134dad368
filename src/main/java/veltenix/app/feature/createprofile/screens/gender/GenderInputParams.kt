/*
 * Wraps the gender-step intention as navigation input and makes it Parcelable. A single value is
 * written and later restored by the CREATOR companion.
 */
package veltenix.app.feature.createprofile.screens.gender

import android.os.Parcel
import android.os.Parcelable
import navigation.InputParams
import app.onboarding.flow.GenderIntention

data class GenderInputParams(
    val intention: GenderIntention,
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intention, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<GenderInputParams> {
        override fun createFromParcel(parcel: Parcel): GenderInputParams {
            // Only one value sits in the parcel, so one read restores it. The assertion throws if
            // null was stored there.
            return GenderInputParams(
                parcel.readParcelable(GenderInputParams::class.java.classLoader)!!,
            )
        }
        override fun newArray(size: Int): Array<GenderInputParams?> {
            // Slots start as null, as the Parcelable contract expects for array creation.
            return arrayOfNulls(size)
        }
    }
}
