package app.createprofile2

import android.net.Uri
import app.photos.Gender
import app.photos.TransformerFace
import app.photos.UploadedBadPhotoInfo
import kotlinx.parcelize.Parcelize

/**
 * This intention additionally carries the uploaded bad photo info and the selected faces for the
 * veltenix.
 */
@Parcelize
data class CreateProfileAndStartVeltenix(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedBadPhotoInfo,
    val selectedFaces: ArrayList<TransformerFace>,
) : FaceZonesIntention
