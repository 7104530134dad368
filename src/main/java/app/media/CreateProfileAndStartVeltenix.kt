/*
 * Parcelable intention carrying uploaded bad-photo info and the faces selected for it.
 */
package app.media

import domain.UploadedBadPhotoInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateProfileAndStartVeltenix(val uploadedBadPhotoInfo: UploadedBadPhotoInfo, val selectedFaces: ArrayList<Face>) : ChoosePhotosIntention
