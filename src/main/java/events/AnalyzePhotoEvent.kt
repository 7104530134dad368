package events

import android.os.Parcelable
import app.paywall.PaywallType
import mvi.ViewModelEvent
import photos.Face
import photos.UploadedPhotoInfo
import text.DialogText
import text.TextResource

/** Where the analyze-photo screen goes next; EventNavigationHandler carries each one out. */
sealed interface AnalyzePhotoEvent : ViewModelEvent

data class OpenPaywallEvent(val paywallType: PaywallType, val highlightedOption: Parcelable?) : AnalyzePhotoEvent

data object SelectFromLibraryEvent : AnalyzePhotoEvent

/** Explains a system screen (e.g. the settings) before it is opened; the dialog hands [additionalDisclosure] back. */
data class SystemIntentEvent(
    val title: TextResource,
    val message: TextResource?,
    val primaryAction: DialogText?,
    val secondaryAction: DialogText?,
    val additionalDisclosure: Parcelable?,
) : AnalyzePhotoEvent

data class SwipeTapEvent(val didTapSwipe: Boolean) : AnalyzePhotoEvent

data class ChoosePhotosEvent(val uploadedBadPhotoInfo: UploadedPhotoInfo, val selectedFaces: ArrayList<Face>) : AnalyzePhotoEvent

data object StartOverEvent : AnalyzePhotoEvent

data class ChooseFacesEvent(val uploadedPhotoInfo: UploadedPhotoInfo, val faces: ArrayList<Face>, val chosenPoster: Parcelable?) : AnalyzePhotoEvent

data class ChooseProfileEvent(val uploadedPhotoInfo: UploadedPhotoInfo, val selectedFace: Face, val chosenPoster: Parcelable?) : AnalyzePhotoEvent
