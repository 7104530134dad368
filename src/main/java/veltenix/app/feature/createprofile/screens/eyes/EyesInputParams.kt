/*
 * Carries the eyes-step intention and an analytics profile as navigation input. It flattens them
 * into a Parcel in a set order, and the CREATOR companion restores them positionally in that
 * order.
 */
package veltenix.app.feature.createprofile.screens.eyes

import android.os.Parcel
import android.os.Parcelable
import app.analytics.models.Profile
import createprofile.EyesIntention
import navigation.InputParams

data class EyesInputParams(
    val intention: EyesIntention,
    val analyticsProfile: Profile
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intention, flags)
        // This order, intention first and profile second, is the order createFromParcel relies on.
        // Keep the two methods in step.
        dest.writeParcelable(analyticsProfile, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<EyesInputParams> {
        override fun createFromParcel(parcel: Parcel): EyesInputParams {
            // The first read fills intention and the second fills analyticsProfile. A null in
            // either slot throws at the assertion.
            return EyesInputParams(
                parcel.readParcelable(EyesInputParams::class.java.classLoader)!!,
                parcel.readParcelable(EyesInputParams::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<EyesInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
