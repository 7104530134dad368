package analyzeeffects

import photos.PhotoItem as Photo
import profiles.Profile
import mvi.ViewModelEvent
import app.paywall.PaywallType
import photos.PhotoSelection
import text.TextResource

/** What the analyze-photo view model asks its screen to do. */
interface AnalyzeEffect : ViewModelEvent

/** Leaves the analyze-photo screen. */
data object CloseAnalyze : AnalyzeEffect

/** A dialog whose result comes back under [dialogId]. */
data class AnalyzeDialog(
    val dialogId: String,
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource,
) : AnalyzeEffect

/** Leaves the analyze-photo screen with its answer for the bad-photo screen: whether to change the photo. */
data class AnalyzeProgress(val askToChangePhoto: Boolean) : AnalyzeEffect

/** Goes to profile creation with [profile] and its [photos]; [enabled] is the screen's isEveryPhotoNecessary. */
data class OpenProfileCreation(val profile: Profile, val photos: ArrayList<*>, val enabled: Boolean) : AnalyzeEffect

/** Opens the paywall [paywallType], keeping the [selection] for after it. */
data class OpenAnalyzePaywall(val selection: PhotoSelection, val paywallType: PaywallType) : AnalyzeEffect

/** Opens the preview of the profile's photo, at [index]. */
data class OpenPhotoPreview(val profile: Profile, val photo: Photo, val index: Int) : AnalyzeEffect
