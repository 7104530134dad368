package app.retouch

import android.net.Uri
import android.os.Parcelable
import app.makeup.CreateProfileAndVeltenixIntention
import app.makeup.CreateProfileIntention
import app.makeup.MakeupIntention
import app.models.Gender
import kotlinx.parcelize.Parcelize
import photos.UploadedPhotoInfo

/** The retouch screen goes on to create a profile from the good photos. */
@Parcelize
data class CreateProfile(val goodPhotoUris: ArrayList<Uri>, val gender: Gender) : Intention

/** The retouch screen goes on to create a profile and start a veltenix from the bad photo's selected faces. */
@Parcelize
data class CreateProfileAndStartVeltenix(
    val goodPhotoUris: ArrayList<Uri>,
    val gender: Gender,
    val uploadedBadPhotoInfo: UploadedPhotoInfo,
    val selectedFaces: ArrayList<Parcelable>,
) : Intention

/** What the makeup screen was given, as the retouch screen's intention. */
fun MakeupIntention.toRetouchIntention(): Intention = when (this) {
    is CreateProfileIntention -> CreateProfile(goodPhotoUris, gender)
    is CreateProfileAndVeltenixIntention -> CreateProfileAndStartVeltenix(goodPhotoUris, gender, uploadedBadPhotoInfo, selectedFaces)
}
