/*
 * A parcelable makeup intention carrying good photo URIs, gender, the uploaded bad photo's info
 * and the faces already chosen.
 */
package app.makeup

import android.net.Uri
import android.os.Parcelable
import app.models.Gender
import kotlinx.parcelize.Parcelize
import photos.UploadedPhotoInfo

@Parcelize
data class CreateProfileAndVeltenixIntention(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedPhotoInfo,
    val selectedFaces: ArrayList<Parcelable>,
) : MakeupIntention
