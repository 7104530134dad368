package dialogs

import kotlinx.parcelize.Parcelize

/** The camera dialog's answer when a photo was taken: the new photo is the gallery's latest. */
@Parcelize
data object SuccessfulPhotoCapture : DialogResult
