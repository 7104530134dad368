/*
 * Lets the photo-choosing intention travel as navigation input by flattening it into an Android
 * Parcel. The companion CREATOR rebuilds it, so writing and reading must stay mirror images of
 * each other.
 */
package veltenix.app.feature.createprofile.screens.choosephotos

import android.os.Parcel
import android.os.Parcelable
import app.media.ChoosePhotosIntention
import navigation.InputParams

data class ChoosePhotosInputParams(
    val intention: ChoosePhotosIntention,
) : InputParams {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intention, flags)
    }
    /**
     * Zero marks that the flattened contents hold no file descriptors.
     */
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ChoosePhotosInputParams> {
        override fun createFromParcel(parcel: Parcel): ChoosePhotosInputParams {
            // The class's own loader resolves the nested Parcelable type. The non-null assertion
            // throws if null had been written in this slot.
            return ChoosePhotosInputParams(
                parcel.readParcelable(ChoosePhotosInputParams::class.java.classLoader)!!,
            )
        }
        override fun newArray(size: Int): Array<ChoosePhotosInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
