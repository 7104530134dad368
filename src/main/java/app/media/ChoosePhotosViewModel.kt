/*
 * Drives a photo-picking screen: it builds its starting state from the navigation arguments, turns
 * each ChoosePhotosAction from the UI into state changes through reduceState or into one-off
 * effects through dispatchEvent, and uploads picked photos for face checking. Gallery picks first
 * pass a privacy-policy consent check, and may detour through a consent screen whose answer comes
 * back as another action. Camera captures come back as a dialog result. Each upload runs in its
 * own coroutine and writes its face result onto the matching photo, after which withActionButton
 * recomputes whether Continue is enabled. Upload and profile-flow failures are reported through
 * handleError.
 */
package app.media

import analytics.Analytics
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.ErrorReason
import app.analytics.models.PhotoCategory
import app.analytics.models.PhotoInfo
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.base2.BaseViewModel
import app.face.result.FailedFaceCount
import app.face.result.PhotoStatus
import app.face.result.UserPhoto
import choosephotos.intent.AddPhotosClicked
import choosephotos.intent.BackClicked
import choosephotos.intent.BiometricConsentAcceptanceReceived
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.ClearSelectionClicked
import choosephotos.intent.ContinueClicked
import choosephotos.intent.DeleteUserPhotoIconClicked
import choosephotos.intent.DialogResultReturned
import choosephotos.intent.KeepChangesDialogClicked
import choosephotos.intent.OpenBiometricConsentScreen
import choosephotos.intent.PhotosSelected
import choosephotos.intent.UserPhotoClicked
import shared.MultiRoleSupport
import config.CreateProfileConfig
import dialogs.DialogResult
import dialogs.SuccessfulPhotoCapture
import domain.LegalDocumentType
import images.GalleryRepository
import images.UploadImageRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import legal.LegalRepository
import app.profile.photos.ChoosePhotosSupport.Companion.buildBottomBar
import app.profile.photos.ChoosePhotosSupport.Companion.getChoosePhotosArgs
import repository.ReshootRepository
import veltenix.app.core.network.exception.VeltenixNoInternetException
import shared.ErrorLogger
import tracker.ScreenTracker
import uikit.TextResource

/**
 * The starting state reads the navigation arguments again for each field because the intention
 * property below is not yet set while the superclass constructor argument is evaluated. Under
 * EditProfile, the profile's photo URLs become the initial selection already marked Cropped, and
 * the delete icon is shown. Any other intention starts with an empty list. The action button
 * starts disabled in both cases.
 */
class ChoosePhotosViewModel(
    savedStateHandle: SavedStateHandle,
    internal val context: Context,
    private val legalRepository: LegalRepository,
    private val galleryRepository: GalleryRepository,
    internal val veltenixRepository: ReshootRepository,
    private val uploadImageRepository: UploadImageRepository,
    internal val createProfileConfig: CreateProfileConfig,
    internal val analytics: Analytics,
) :
    BaseViewModel<ChoosePhotosState, ChoosePhotosAction>(
        ChoosePhotosState(
            selectedUserPhotos =
                (getChoosePhotosArgs(savedStateHandle).intention as? EditProfile)
                    ?.profile
                    ?.photoUrls
                    ?.map { url -> UserPhoto(Uri.parse(url), PhotoStatus.Cropped) } ?: listOf(),
            isDeleteIconShown = getChoosePhotosArgs(savedStateHandle).intention is EditProfile,
            isActionButtonEnabled = false,
            // String resource ids of the action button label
            actionButtonText =
                if (getChoosePhotosArgs(savedStateHandle).intention is EditProfile) {
                    TextResource(2131820670)
                } else {
                    TextResource(2131820649)
                },
            toolbarState =
                buildBottomBar(
                    getChoosePhotosArgs(savedStateHandle).intention,
                    getChoosePhotosArgs(savedStateHandle).intention is EditProfile,
                    createProfileConfig.getDeeplinkData(),
                ),
            progressText = null,
        )
    ) {
    // Holds the screen's tracker, error logger and analytics
    private val presenter = MultiRoleSupport(analytics)
    // Read once here. startVeltenixFlow casts it to EditProfile and throws ClassCastException for
    // any other intention.
    internal val intention = getChoosePhotosArgs(savedStateHandle).intention

    // Initializes the screen tracker once, when the ViewModel is created.
    init {
        (presenter.screenTracker as ScreenTracker).initialize()
    }

    // Every intent from the base class goes straight to handleAction, which is also public and can
    // be called directly.
    override fun handleIntent(intent: ChoosePhotosAction) {
        handleAction(intent)
    }

    fun uploadPhotos(uris: List<Uri>) {
        // Example: with a and b selected and uris [b, c], only c goes on to be uploaded; if uris
        // holds only already-selected photos, nothing is uploaded.
        val existingUris = readOnlyState.value.selectedUserPhotos.map { it.uri }
        // Photos that are already selected are not uploaded again
        val uploadingUris = uris.filter { it !in existingUris }

        // This state step runs before any upload is launched, so the results below are matched
        // against the state it leaves, and the button is recomputed at once.
        reduceState { (ActionLambda(0, ArrayList(uploadingUris), this@ChoosePhotosViewModel)(this) as ChoosePhotosState).withActionButton() }

        // One coroutine per photo; uploads can finish in any order because each result is matched
        // to its photo by URI rather than by position.
        uploadingUris.forEachIndexed { _, photoUri ->
            viewModelScope.launch {
                // A failed upload leaves the photo without a face result and is reported through
                // handleError; runCatching also catches cancellation, which handleError then
                // ignores.
                runCatching { uploadImageRepository.uploadBadPhoto(photoUri) }
                    .onSuccess { faceResult ->
                        reduceState {
                            // If the photo is no longer in the selection when its result arrives,
                            // the map changes nothing and only the button state is recomputed.
                            copy(
                                selectedUserPhotos =
                                    selectedUserPhotos.map { userPhoto ->
                                        if (userPhoto.uri == photoUri) {
                                            userPhoto.copy(faceResult = faceResult)
                                        } else {
                                            userPhoto
                                        }
                                    }
                            ).withActionButton()
                        }
                    }
                    .onFailure { error -> handleError(error) }
            }
        }
    }

    fun handleAction(action: ChoosePhotosAction) {
        when (action) {
            BackClicked -> {
                (presenter.screenTracker as ScreenTracker).disableOffline(null)

                // When editing a profile with the action button enabled, leaving asks through the
                // keep-changes dialog; otherwise, including every other intention, the screen
                // navigates back at once.
                if (intention is EditProfile && readOnlyState.value.isActionButtonEnabled) {
                    dispatchEvent { ChoosePhotosEffect.ShowKeepPhotoChangesDialog }
                } else {
                    dispatchEvent { ChoosePhotosEffect.NavigateBack }
                }
            }
            AddPhotosClicked -> {
                (presenter.controllerOrAnalytics as Analytics)
                    .tracker
                    .track(
                        AnalyticsEvent.SCREEN_PLUS_TAP,
                        AnalyticsParams(screen = Screen(ScreenName.SELECT_GOOD_PHOTOS_SCREEN)),
                    )
                dispatchEvent { ChoosePhotosEffect.OpenGallery }
            }
            is PhotosSelected -> {
                val uris = action.photoUris
                // Uploading requires acceptance of the embeddings privacy policy; without it the
                // URIs travel in a BiometricConsentPayload to the consent screen and return
                // through BiometricConsentAcceptanceReceived.
                val privacyPolicy = legalRepository.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS)

                if (privacyPolicy.accepted) {
                    uploadPhotos(uris)
                } else {
                    dispatchEvent { OpenBiometricConsentScreen(BiometricConsentPayload(uris)) }
                }
            }
            is UserPhotoClicked -> {
                val userPhoto = action.userPhoto
                // Only a FailedFaceCount result shows an error; a tap on a photo with any other
                // result, or with none yet, does nothing. Example: faceCount 0 gives "0 faces
                // found" with NO_PEOPLE_DETECTED, and 3 gives MULTI_PEOPLE_DETECTED; the UI effect
                // gets true only for more than one face.
                when (val faceResult = userPhoto.faceResult) {
                    is FailedFaceCount -> {
                        val faceCount = faceResult.faceCount
                        val hasMultipleFaces = faceCount > 1
                        dispatchEvent { ChoosePhotosEffect.ShowFaceCountError(hasMultipleFaces) }
                        val error = "$faceCount faces found"
                        val errorReason: ErrorReason =
                            when {
                                hasMultipleFaces -> {
                                    ErrorReason.MULTI_PEOPLE_DETECTED
                                }
                                else -> ErrorReason.NO_PEOPLE_DETECTED
                            }
                        (presenter.codecsOrErrorLogger as ErrorLogger)
                            .showFaceCountError(error, errorReason, PhotoInfo(PhotoCategory.GOOD_PHOTO_PROFILE))
                    }
                    else -> {}
                }
            }
            is DeleteUserPhotoIconClicked -> {
                val userPhoto = action.userPhoto
                (presenter.controllerOrAnalytics as Analytics)
                    .tracker
                    .track(
                        AnalyticsEvent.CANCEL_PHOTO_TAP,
                        AnalyticsParams(
                            screen = Screen(ScreenName.SELECT_GOOD_PHOTOS_SCREEN),
                            photoInfo = PhotoInfo(PhotoCategory.GOOD_PHOTO_PROFILE),
                        ),
                    )
                // Removes the tapped photo and rebuilds the bottom bar.
                reduceState { (ActionLambda(this@ChoosePhotosViewModel, userPhoto)(this) as ChoosePhotosState).withActionButton() }
            }

            // Only records the clear and reopens the gallery; the selected photos in state are not
            // changed here.
            ClearSelectionClicked -> {
                presenter.trackSelectionCleared(null)
                dispatchEvent { ChoosePhotosEffect.OpenGallery }
            }
            ContinueClicked -> {
                // Hands the photos on for the intention; an edited profile's failure surfaces through handleError.
                viewModelScope.launch { loadImages(this) }
            }
            is DialogResultReturned -> {
                val dialogResult = action.dialogResult
                // dialogResultReturned is a suspend function, so it runs in viewModelScope.
                viewModelScope.launch {
                    dialogResultReturned(dialogResult)
                }
            }
            is BiometricConsentAcceptanceReceived -> {
                val result = action.result
                // A declined consent drops the picked URIs; nothing is uploaded.
                if (result.isAccepted) {
                    // The cast matches the payload built in the PhotosSelected branch; any other
                    // payload type throws ClassCastException.
                    val photoUris = (result.parcelablePayload as BiometricConsentPayload).photoUris
                    uploadPhotos(photoUris)
                }
            }
            is KeepChangesDialogClicked -> {
                // Option 0 keeps the changes and 1 leaves without them; any other value is
                // ignored.
                when (action.option) {
                    0 -> dispatchEvent { ChoosePhotosEffect.KeepPhotoChanges }
                    1 -> dispatchEvent { ChoosePhotosEffect.NavigateBack }
                }
            }
        }
    }

    // Continue needs at least minPhotosCount photos with one face each, and no more than maxPhotosCount photos.
    private fun ChoosePhotosState.withActionButton() = copy(
        isActionButtonEnabled = selectedUserPhotos.count { it.faceResult == PhotoStatus.Cropped } >= minPhotosCount &&
            selectedUserPhotos.size <= maxPhotosCount
    )

    private suspend fun dialogResultReturned(dialogResult: DialogResult) {
        if (dialogResult is SuccessfulPhotoCapture) {
            // Only a successful capture uploads anything, and only when the gallery returns a last
            // photo; it goes through uploadPhotos, so a photo already selected is skipped.
            galleryRepository.getLastPhoto(context)?.let { lastPhoto -> uploadPhotos(listOf(lastPhoto)) }
        }
    }

    internal suspend fun startVeltenixFlow(): Result<Unit> {
        // Progress text moves from CREATING_PROFILE to STARTING_VELTENIX. It stays set whether the
        // veltenix succeeds or fails.
        reduceState { copy(progressText = ProgressText.CREATING_PROFILE) }
        val editProfileIntention = intention as EditProfile
        // The repository's Result is returned unchanged, so a failure is not reported here;
        // loadState reports it.
        val result = veltenixRepository.startVeltenix(editProfileIntention.profile.id)
        reduceState { copy(progressText = ProgressText.STARTING_VELTENIX) }
        return result
    }

    internal fun handleError(e: Throwable) {
        // Cancellation is not shown as an error, so a cancelled upload or a cleared viewModelScope
        // gives no snackbar. VeltenixNoInternetException maps to NO_CONNECTION and everything else
        // to GENERAL_ERROR; a null message becomes an empty string.
        if (e !is CancellationException) {
            val errorReason =
                if (e is VeltenixNoInternetException) {
                    ErrorReason.NO_CONNECTION
                } else {
                    ErrorReason.GENERAL_ERROR
                }

            (presenter.codecsOrErrorLogger as ErrorLogger).showErrorSnackbar(e.message.orEmpty(), errorReason, null)
        }
    }

    private suspend fun loadState(): Result<Unit> {
        // The flow runs inside supervisorScope; a failed Result is passed to handleError and then
        // returned as is.
        return supervisorScope {
            startVeltenixFlow().onFailure { error -> handleError(error) }
        }
    }
}
