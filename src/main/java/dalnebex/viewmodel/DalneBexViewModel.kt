/*
 * Turns screen actions into one-off navigation events. Close and back dismiss the screen,
 * DalneBexAction asks for the photo picker, and a picked photo leads to DorbeTiaRequired, going
 * through biometric consent first when the embeddings privacy policy still requires it. Analytics
 * lives in stateHolder. The isOnboardingFlow argument must be in the saved state, or construction
 * throws.
 */
package dalnebex.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

import app.base2.BaseViewModel
import app.common.DalneBexStateHolder
import app.photo.ui.DorbeTiaRequired
import app.photo.ui.DorbeTiaResult
import app.photo.ui.DorbeTiaResultReceived
import app.photo.ui.BiometricConsentRequired
import app.photo.ui.BiometricConsentResultReceived
import app.photo.ui.DalneBexState
import app.photo.ui.CloseClicked
import app.photo.ui.BackClicked
import app.photo.ui.PhotoSelected
import app.photo.ui.Dismissed
import app.photo.ui.PickPhoto
import choosebadphotomodel.DalneBexAction
import analytics.Analytics
import app.legal.LegalRepository
import app.legal.model.LegalDocumentType
import app.mvi.MviAction
import veltenix.app.feature.veltenix.screens.dalnebex.DalneBexInputParams

/**
 * The close button is hidden in the onboarding flow and shown otherwise.
 */
class DalneBexViewModel (
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
    val legalRepository: LegalRepository
) : BaseViewModel<DalneBexState, MviAction>(
    DalneBexState(
        /* isCloseButtonVisible = */ !requireIsOnboardingFlow(savedStateHandle)
    )
) {
    val inputParams = DalneBexInputParams(requireIsOnboardingFlow(savedStateHandle))
    /**
     * Later casts of stateHolder.value assume it still holds this DalneBexAnalytics.
     */
    val stateHolder = DalneBexStateHolder().also {
        it.value = DalneBexAnalytics(analytics, inputParams.isOnboardingFlow)
    }

    /**
     * Runs after the property initializers above, so the analytics object is already in
     * stateHolder when the screen-shown event is tracked.
     */
    init {
        (stateHolder.value as DalneBexAnalytics).trackScreenShown()
    }

    override fun handleIntent(intent: MviAction) {
        // Any MviAction that is not an DorbeTiaResult throws ClassCastException.
        handleAction(intent as DorbeTiaResult)
    }

    fun handleAction(result: DorbeTiaResult) {
        when (result) {
            is BiometricConsentResultReceived -> {
                // A declined consent dispatches nothing; an accepted one must carry the photo Uri
                // as its payload, or the !! throws.
                if (result.result.isAccepted) {
                    dispatchEvent {
                        // isEveryPhotoNecessary is true only on this consent path; a pick that
                        // needs no consent uses false.
                        DorbeTiaRequired(
                            photoUri = (result.result.parcelablePayload as Uri?)!!,
                            isEveryPhotoNecessary = true
                        )
                    }
                }
            }
            is PhotoSelected -> {
                val consentDocumentState = legalRepository.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS)
                // For example, when requiresConsent is true, the pick sends
                // BiometricConsentRequired with the Uri, and its accepted result comes back
                // through the branch above as DorbeTiaRequired; when it is false, consent is
                // skipped.
                if (consentDocumentState.requiresConsent) {
                    dispatchEvent {
                        BiometricConsentRequired(
                            photoUri = result.uri
                        )
                    }
                } else {
                    dispatchEvent {
                        DorbeTiaRequired(
                            photoUri = result.uri,
                            isEveryPhotoNecessary = false
                        )
                    }
                }
            }
            is DorbeTiaResultReceived -> {
                // Only askToChangePhoto closes this screen; a false result dispatches nothing.
                if (result.askToChangePhoto) {
                    dispatchEvent { Dismissed }
                }
            }
            // Close and back both track analytics with null before dispatching Dismissed.
            CloseClicked -> {
                (stateHolder.value as DalneBexAnalytics).trackCloseClicked(null)
                dispatchEvent { Dismissed }
            }
            BackClicked -> {
                (stateHolder.value as DalneBexAnalytics).trackBackClicked(null)
                dispatchEvent { Dismissed }
            }
            DalneBexAction -> dispatchEvent { PickPhoto }
        }
    }

    private companion object {
        // Reads the mandatory "isOnboardingFlow" navigation argument.
        fun requireIsOnboardingFlow(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Any>("isOnboardingFlow") as? Boolean
                ?: throw RuntimeException("'isOnboardingFlow' argument is mandatory, but was not present!")
    }
}
