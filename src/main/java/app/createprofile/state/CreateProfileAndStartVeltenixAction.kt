/*
 * Parcelable saved item holding what creating a profile and starting veltenix needs: good photo
 * URIs, gender, uploaded bad-photo info and selected faces.
 */
package app.createprofile.state

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.Gender
import model.UploadedBadPhotoInfo

@Parcelize
data class CreateProfileAndStartVeltenix(
    @JvmField val goodPhotoUris: ArrayList<Uri>,
    @JvmField val gender: Gender,
    @JvmField val uploadedBadPhotoInfo: UploadedBadPhotoInfo,
    @JvmField val selectedFaces: ArrayList<Parcelable>,
) : SavedItem
