package createprofile

import app.createprofile.state.SavedItem
import eyescontract.EyesEvent
import eyescontract.NavigateToFaceShape

/**
 * Builds the event that goes on to the face-shape screen. The view model's intention and profile
 * are read when it is invoked, so the profile carries the eye selected last.
 */
class NavigateEventAction(private val viewModel: EyesViewModel, private val kind: Int) : () -> EyesEvent {
    override fun invoke(): EyesEvent = NavigateToFaceShape(viewModel.source.toSavedItem(), viewModel.profile)

    /** The face-shape screen takes the same intention under its own class names. */
    private fun EyesIntention.toSavedItem(): SavedItem = when (this) {
        is CreateProfile -> app.createprofile.state.CreateProfile(goodPhotoUris, gender)
        is CreateProfileAndStartVeltenix -> app.createprofile.state.CreateProfileAndStartVeltenix(
            goodPhotoUris, gender, uploadedBadPhotoInfo, ArrayList(selectedFaces)
        )
    }
}
