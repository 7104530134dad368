/*
 * Parcelable intention carrying photos, gender, uploaded bad-photo info and selected faces. It
 * implements both EyesIntention and app.createprofile3.Intention, so either flow can accept it.
 */
package createprofile

import android.net.Uri
import kotlinx.parcelize.Parcelize
import profiledata.Gender
import profiledata.UploadedBadPhotoInfo

@Parcelize
data class CreateProfileAndStartVeltenix(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedBadPhotoInfo,
    val selectedFaces: ArrayList<DetectedFace>,
) : EyesIntention, app.createprofile3.Intention
