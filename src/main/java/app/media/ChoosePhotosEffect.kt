package app.media

import mvi.ViewModelEvent

/** What the choose-photos view model asks its screen to do. */
interface ChoosePhotosEffect : ViewModelEvent {
    data object ShowKeepPhotoChangesDialog : ChoosePhotosEffect

    data object NavigateBack : ChoosePhotosEffect

    data object OpenGallery : ChoosePhotosEffect

    data object KeepPhotoChanges : ChoosePhotosEffect

    /** A tapped photo has no face ([hasMultipleFaces] false) or more than one. */
    data class ShowFaceCountError(val hasMultipleFaces: Boolean) : ChoosePhotosEffect
}
