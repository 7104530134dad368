package app.media

import android.net.Uri
import app.profile.mode.PhotoFlowMode
import mvi.ViewModelEvent

/** What the choose-photos view model hands on once Continue has the photos to go on with. */
sealed interface ChoosePhotosEvent : ViewModelEvent {
    /** The [photos] for a new profile, the first one's [aspectRatio], and the [mode] the profile is made in. */
    data class PhotosReady(val photos: List<Uri>, val aspectRatio: Float, val mode: PhotoFlowMode) : ChoosePhotosEvent

    /** As [PhotosReady], for a profile made after a bad photo was analysed; [viewModel] holds that intention. */
    data class PhotosReadyWithBadPhotos(
        val viewModel: ChoosePhotosViewModel,
        val photos: List<Uri>,
        val aspectRatio: Float,
        val mode: PhotoFlowMode,
    ) : ChoosePhotosEvent
}
