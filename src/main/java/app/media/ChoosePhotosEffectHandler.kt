package app.media

import actions.ActionCode
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.biometric.consent2.BiometricConsentDestination
import app.navigation.GenderScreenRoute
import app.onboarding.flow.FaceSelectionStep
import app.onboarding.flow.PhotoSelectionStep
import app.onboarding.model.OnboardingFlowType
import app.profile.mode.PhotoFlowMode
import app.util.AppHelpers
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ContinueClicked
import choosephotos.intent.DialogResultReturned
import choosephotos.intent.KeepChangesDialogClicked
import choosephotos.intent.OpenBiometricConsentScreen
import choosephotos.intent.ShowDialog
import choosephotos.intent.ShowToast
import com.ramcosta.composedestinations.spec.Direction
import dialogresult.DialogResult
import dorbetia.DefaultValueFactory
import logging.Log2
import mvi.ViewModelEvent
import navargs.ConsentKey
import navargs.ConsentKeyStore
import screen.navigation.BiometricDialogNavigator
import veltenix.app.core.biometric.BiometricConsentInputParams
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import java.util.UUID

/**
 * Carries out the choose-photos view model's effects: the photo picker, the consent screen, the dialogs, leaving; and its
 * events: the photos go on to the gender screen, and an edited profile that was saved leaves.
 */
class ChoosePhotosEffectHandler(
    private val navigator: BiometricDialogNavigator,
    private val picker: ActivityResultLauncher<PickVisualMediaRequest>,
    private val viewModel: ChoosePhotosViewModel,
) {
    fun handle(event: ViewModelEvent) {
        when (event) {
            ChoosePhotosEffect.OpenGallery -> picker.launch(AppHelpers.createPickVisualMediaRequest())
            is OpenBiometricConsentScreen ->
                navigateSafe(BiometricConsentDestination::invoke, BiometricConsentInputParams(event.biometricConsentPayload))
            is ChoosePhotosEffect.ShowFaceCountError -> {
                val toast = DefaultValueFactory(if (event.hasMultipleFaces) 9 else 7).invoke() as ShowToast
                Toast.makeText(navigator.activityNavigator.activity, toast.text.resId, Toast.LENGTH_SHORT).show()
            }
            ChoosePhotosEffect.ShowKeepPhotoChangesDialog -> {
                val dialog = DefaultValueFactory(5).invoke() as ShowDialog
                navigator.showDialog(dialog.dialogId, dialog.title, dialog.message, dialog.confirmButtonText, dialog.cancelButtonText, null, null, null)
            }
            ChoosePhotosEffect.NavigateBack -> navigator.activityNavigator.navigateBack()
            // Keeping the changes saves them, as Continue does.
            ChoosePhotosEffect.KeepPhotoChanges -> viewModel.handleIntent(ContinueClicked)
            // The float the gender screen gets with its photos is the first one's aspect ratio.
            is ChoosePhotosEvent.PhotosReady ->
                navigateSafe(GenderScreenRoute::invoke, GenderInputParams(PhotoSelectionStep(ArrayList(event.photos), event.aspectRatio, event.mode.flowType())))
            is ChoosePhotosEvent.PhotosReadyWithBadPhotos -> {
                val intention = event.viewModel.intention as CreateProfileAndStartVeltenix
                val step = FaceSelectionStep(
                    ArrayList(event.photos), intention.uploadedBadPhotoInfo, intention.selectedFaces, event.aspectRatio, event.mode.flowType(),
                )
                navigateSafe(GenderScreenRoute::invoke, GenderInputParams(step))
            }
            // 3: the edited profile's photos were saved; 7: they were not, and the screen stays.
            is ActionCode -> if (event.code == 3) navigator.activityNavigator.navigateBack()
        }
    }

    // The params are stored under a fresh key before navigating, so the destination finds them by the key its route carries.
    private fun navigateSafe(route: (String) -> Direction, params: Parcelable) {
        val key = ConsentKey(UUID.randomUUID().toString())
        val direction = route(key.uuid)
        ConsentKeyStore.put(key, params)
        Log2.logger.log("navigateSafe, uniqueKey = ${key.uuid}, directionRoute = ${direction.route}")
        navigator.destinationsNavigator.navigate(direction)
    }

    // The questionnaire steps (age first) belong to the extended flow.
    private fun PhotoFlowMode.flowType() = if (this == PhotoFlowMode.EXTENDED) OnboardingFlowType.WITH_AGE else OnboardingFlowType.WITHOUT_AGE

    companion object {
        /**
         * A dialog's answer as the view model takes it: the close-without-saving dialog's save button is option 0 (keep the
         * changes), its close button or leaving it option 1.
         */
        fun answer(result: DialogResult): ChoosePhotosAction =
            if (result.dialogId == "ChoosePhotosCloseWithoutSaving") KeepChangesDialogClicked(if (result.positive) 0 else 1) else DialogResultReturned(result)
    }
}
