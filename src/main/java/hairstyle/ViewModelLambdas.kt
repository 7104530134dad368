package hairstyle

import android.net.Uri
import app.createprofile2.FaceZonesIntention
import app.faces.screens.OpenFaceZonesScreen
import mvi.ViewModelEvent
import photos.Face

/** The hair-style screen's follow-up (kind 1): open the face-zones screen with what the flow creates and the analytics profile. */
class ViewModelLambdas(private val viewModel: HairStyleViewModel, private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = OpenFaceZonesScreen(viewModel.intention.toFaceZonesIntention(), viewModel.profile)
}

@Suppress("UNCHECKED_CAST")
private fun HairStyleIntention.toFaceZonesIntention(): FaceZonesIntention = when (this) {
    is CreateProfile -> app.createprofile2.CreateProfile(goodPhotoUris as ArrayList<Uri>, gender)
    is CreateProfileAndStartVeltenix -> app.createprofile2.CreateProfileAndStartVeltenix(
        goodPhotoUris as ArrayList<Uri>, gender, uploadedBadPhotoInfo, selectedFaces as ArrayList<Face>,
    )
}
