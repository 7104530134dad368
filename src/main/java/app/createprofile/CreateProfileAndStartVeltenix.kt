package app.createprofile

import android.net.Uri
import app.models.FaceInfo
import app.models.Gender
import app.models.UploadedPhotoInfo
import kotlinx.parcelize.Parcelize

/**
 * Also carries the bad photo to veltenix and the chosen faces. selectedFaces must be non-empty.
 */
@Parcelize
data class CreateProfileAndStartVeltenix(
    override val goodPhotoUris: ArrayList<Uri>,
    override val gender: Gender,
    val uploadedBadPhotoInfo: UploadedPhotoInfo,
    val selectedFaces: ArrayList<FaceInfo>,
) : CreateProfileIntention
