/*
 * Passes a saved item, held under the name intention, alongside an analytics profile into the
 * face-shape screen through an Android Parcel. Serialization and the CREATOR companion mirror each
 * other field by field, so the order of writes fixes the order of reads.
 */
package veltenix.app.feature.createprofile.screens.faceshape

import android.os.Parcel
import android.os.Parcelable
import app.analytics.models.Profile
import app.createprofile.state.SavedItem
import navigation.InputParams

data class FaceShapeInputParams(
    val intention: SavedItem,
    val analyticsProfile: Profile
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The SavedItem type is written as is, so it must itself be Parcelable for writeParcelable
        // to accept it.
        dest.writeParcelable(intention, flags)
        dest.writeParcelable(analyticsProfile, flags)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<FaceShapeInputParams> {
        override fun createFromParcel(parcel: Parcel): FaceShapeInputParams {
            // The reads follow the write order. The non-null assertions turn a null slot into an
            // immediate exception rather than a half-built object.
            return FaceShapeInputParams(
                parcel.readParcelable(FaceShapeInputParams::class.java.classLoader)!!,
                parcel.readParcelable(FaceShapeInputParams::class.java.classLoader)!!
            )
        }
        override fun newArray(size: Int): Array<FaceShapeInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
