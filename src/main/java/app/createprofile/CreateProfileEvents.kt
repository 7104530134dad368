package app.createprofile

import app.analytics.models.ErrorReason
import app.contract.PhotoItem
import app.contract.ProgressState
import mvi.ViewModelEvent

/** What CreateProfileViewModel tells its screen. */
sealed interface CreateProfileEvent : ViewModelEvent

data object OnBackClick : CreateProfileEvent

/** Goes on from the created profile. */
data object OnContinueClicked : CreateProfileEvent

/** Goes to the home tab, where the started veltenix is shown. */
data object OnHomeTabClicked : CreateProfileEvent

/** Shows the "CreateProfileError" dialog for [errorReason], which comes back as its payload. */
data class ShowError(val errorReason: ErrorReason) : CreateProfileEvent

/** The photos came back from the upload, each with its uploaded uri (or none); the progress their uploads reached stays. */
class ReduceUploaded(private val progress: Int, private val resultPhotos: List<PhotoItem>) : (ProgressState, ProgressState) -> ProgressState {
    override fun invoke(state: ProgressState, old: ProgressState) =
        state.copy(totalProgress = maxOf(state.totalProgress, progress.toFloat()), photos = resultPhotos)
}

/** Creation failed: the progress starts again from zero. */
object OnErrorReceived : (ProgressState, ProgressState) -> ProgressState {
    override fun invoke(state: ProgressState, old: ProgressState) = state.copy(totalProgress = 0f)
}
