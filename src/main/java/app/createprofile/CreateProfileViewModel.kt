/*
 * Runs the create-profile screen. The initial state lists the intention's good photos. Each run
 * uploads all of them in parallel and turns the repository's uploaded count into totalProgress. It
 * then creates the profile from the uploaded URIs and, for CreateProfileAndStartVeltenix, also
 * starts a veltenix on the first selected face. On success it tracks the profile, sets the passed
 * flag and emits a navigation event chosen by the intention type. On failure it stops the progress
 * observer, sets error state and emits ShowError.
 */
package app.createprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics2.DispatchHolder
import common.UiUtils
import app.base2.BaseViewModel
import app.base2.MviAction
import app.contract.DialogAction
import app.contract.DismissAction
import app.contract.PhotoItem
import app.contract.ProgressState
import app.contract.TabClickAction
import app.contract.ViewAction
import app.util.AppHelpers.toConsentEntity as toReshotAnalytics
import helpers.AppHelpers.Companion.findItemPosition as findProfileIndex
import repository.ReshootRepository
import app.storage.NavigationPrefs
import app.tabbar.ValueGroup
import app.tabbar.ValueHolder
import com.google.common.util.concurrent.ComposeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import graphics.BasicColors
import mvi.ViewModelEvent
import veltenix.app.R
import app.analytics.models.ErrorReason
import app.analytics.models.UserPhotoFace
import veltenix.app.core.network.exception.VeltenixNoInternetException
import java.util.concurrent.CancellationException

/**
 * Uploads the intention's photos, creates a profile from them, optionally starts a veltenix, then
 * navigates. Work starts in init and restarts when the error dialog is confirmed.
 */
class CreateProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val uploadImageRepository: DispatchHolder,
    private val veltenixRepository: ReshootRepository,
    private val navigationPrefs: NavigationPrefs,
    analytics: Analytics
) : BaseViewModel<ProgressState, MviAction>(
    initialState = initialState(savedStateHandle)
) {
    /**
     * Holds the progress observer of the current run, so the upload coroutine can join it on
     * success or cancel it on failure; each run replaces it.
     */
    private var profileJob: Job? = null
    private val tracker = CreateProfileTracker(analytics)

    /**
     * Read once; its type picks both the veltenix branch and the navigation event.
     */
    private val step = UiUtils.readCreateProfileArgs(savedStateHandle).intention
    /**
     * A var because each successful creation copies in the new profile's number and id before
     * tracking.
     */
    private var profile = UiUtils.readCreateProfileArgs(savedStateHandle).analyticsProfile

    init {
        // Must stay below the property initializers, since the run uses tracker, step and profile,
        // which would still be null if this block came first.
        startProfileCreation()
    }

    /**
     * The cast throws ClassCastException for any MviAction that is not a ViewAction.
     */
    override fun handleIntent(intent: MviAction) = handleAction(intent as ViewAction)

    /**
     * Back is emitted for DismissAction and for a negative answer to the error dialog. A tab click
     * continues only for index 0, the single tab that initialState gives CreateProfile.
     */
    fun handleAction(action: ViewAction) = when (action) {
        DismissAction -> dispatchEvent(OnBackClick)
        is DialogAction -> {
            // Dialogs are matched by string id; other ids are ignored.
            when (action.result.dialogId) {
                "CreateProfileError" -> {
                    if (action.result.positive) {
                        // The payload is cast to ErrorReason, so any other payload type throws
                        // here.
                        ComposeUtils.showWithTryAgain(tracker, "error dialog tap", action.result.payload as ErrorReason)
                        // Reruns the whole flow, uploading every photo again and resetting
                        // progress to zero.
                        startProfileCreation()
                    } else {
                        dispatchEvent(OnBackClick)
                    }
                }

                else -> Unit
            }
        }

        is TabClickAction -> if (action.index == 0) dispatchEvent(OnContinueClicked) else Unit
    }

    /**
     * Wraps a ready event in the lambda form the base dispatchEvent takes.
     */
    private fun dispatchEvent(event: ViewModelEvent) = dispatchEvent { event }

    private suspend fun observeUploadedPhotos() {
        // The ring follows the uploads: each photo back from its upload adds its share, until every photo is back.
        val total = readOnlyState.value.photos.size
        // Reset before reading, so a retry does not start from the previous run's count.
        uploadImageRepository.uploadedPhotoCount.value = 0
        // Returning early avoids a 0/0 NaN progress value.
        if (total == 0) return
        // With 3 photos, counts 1, 2 and 3 give progress 0.33, 0.67 and 1.0; first stops
        // collecting once count reaches 3.
        uploadImageRepository.uploadedPhotoCount.first { count ->
            reduceState { copy(totalProgress = count.toFloat() / total) }
            count >= total
        }
    }

    private fun startProfileCreation() {
        // Both inner coroutines are children of this one in viewModelScope, so clearing the
        // ViewModel cancels them.
        viewModelScope.launch {
            profileJob = launch {
                observeUploadedPhotos()
            }

            launch {
                // runCatching also catches CancellationException, which is why onFailure checks
                // for it.
                runCatching {
                    // One async per photo; awaitAll below keeps photo order and throws as soon as
                    // any upload fails.
                    val jobs = readOnlyState.value.photos.map { data ->
                        async {
                            uploadImageRepository.uploadPhotoForModel(
                                imageUri = data.uri,
                                gender = step.gender
                            )
                        }
                    }

                    val photoUploadResults = jobs.awaitAll()
                    // The state is reduced with the results before uploadedUri is read on the next
                    // line.
                    reduceState(
                        ReduceUploaded(
                            progress = 0,
                            resultPhotos = photoUploadResults
                        )
                    )

                    // Photos with no uploadedUri are dropped, so the profile may be created from
                    // fewer URIs than photos.
                    val uris = readOnlyState.value.photos.map { it.uploadedUri }.filterNotNull()
                    // getOrThrow sends a failed Result into onFailure.
                    val result = veltenixRepository.createProfile(
                        fileUris = uris,
                        gender = step.gender
                    ).getOrThrow()

                    when (step) {
                        is CreateProfileAndStartVeltenix -> {
                            // Number and id are filled in here so the reshot event carries them;
                            // onSuccess repeats the lookup for every intention.
                            val info = findProfileIndex(result.id, veltenixRepository)
                            profile = profile.copy(
                                number = info.number,
                                id = info.id
                            )

                            // first() throws NoSuchElementException on an empty selection, which
                            // ends up as GENERAL_ERROR.
                            val reshot = veltenixRepository.startVeltenix(
                                result.id,
                                step.uploadedBadPhotoInfo.photoUri.toString(),
                                step.uploadedBadPhotoInfo.imageDimensions,
                                step.selectedFaces.first().rect
                            ).getOrNull()
                            // A failed veltenix start does not fail profile creation; it only skips
                            // this event.
                            if (reshot != null) {
                                // facesCount reports every selected face, although only the first
                                // face's rect is sent.
                                tracker.trackReshotEvent(
                                    reshot = toReshotAnalytics(reshot, null),
                                    profile = profile,
                                    userPhotoFace = UserPhotoFace(facesCount = step.selectedFaces.size)
                                )
                            }
                        }

                        else -> Unit
                    }

                    // Waits until the observer sees every upload, so progress reaches 1.0 before
                    // navigation; if the count never reaches the total, this waits.
                    profileJob?.join()
                    result
                }.onSuccess { result ->
                    val info = findProfileIndex(result.id, veltenixRepository)
                    profile = profile.copy(
                        number = info.number,
                        id = info.id
                    )

                    // Tracked after profile has been updated from the final lookup.
                    tracker.trackCreateProfile(profile = profile)

                    // Set before the navigation event is emitted.
                    navigationPrefs.createProfileScreenPassed = true

                    // CreateProfile continues to the next screen; CreateProfileAndStartVeltenix
                    // goes to the home tab.
                    when (step) {
                        is CreateProfile -> {
                            dispatchEvent(OnContinueClicked)
                        }

                        is CreateProfileAndStartVeltenix -> {
                            dispatchEvent(OnHomeTabClicked)
                        }
                    }
                }.onFailure { t ->
                    profileJob?.cancel()
                    // Runs before the cancellation check, so a cancelled run also leaves the error
                    // state.
                    reduceState(OnErrorReceived)
                    // Cancellation ends the coroutine without tracking or showing the dialog.
                    if (t is CancellationException) return@launch
                    // Only VeltenixNoInternetException maps to NO_CONNECTION.
                    val errorReason = when (t) {
                        is VeltenixNoInternetException -> ErrorReason.NO_CONNECTION
                        else -> ErrorReason.GENERAL_ERROR
                    }
                    // A null message is tracked as an empty string.
                    tracker.trackError(
                        message = t.message.orEmpty(),
                        errorReason = errorReason
                    )

                    dispatchEvent(ShowError(errorReason))
                }
            }
        }
    }

    companion object {
        /**
         * Rebuilds state from the saved args, so it does not depend on instance fields that are
         * not yet initialized.
         */
        private fun initialState(savedStateHandle: SavedStateHandle): ProgressState {
            val intention = UiUtils.readCreateProfileArgs(savedStateHandle).intention
            // Each good URI becomes a PhotoItem with no uploaded URI yet.
            val photos = intention.goodPhotoUris
                .map { uri -> PhotoItem(uri = uri, uploadedUri = null) }
            // CreateProfile gets one enabled tab at index 0; the veltenix intention gets a default
            // ValueGroup.
            val action = when (intention) {
                is CreateProfile -> {
                    ValueGroup(
                        enabled = true,
                        tabs = listOf(
                            ValueHolder(0, R.drawable.ic_tutorial_shot_face_replacing_1, 8, BasicColors.black)
                        )
                    )
                }

                is CreateProfileAndStartVeltenix -> {
                    ValueGroup()
                }
            }
            // Progress starts at 0; observeUploadedPhotos sets it as photos come back.
            return ProgressState(
                totalProgress = 0f,
                photos = photos,
                tabState = action
            )
        }
    }
}
