package dalnebex.viewmodel

import android.net.Uri

import app.biometric.consent.BiometricConsentAcceptanceResult
import app.photo.ui.DorbeTiaResultReceived
import app.photo.ui.BiometricConsentResultReceived
import app.photo.ui.PhotoSelected

/**
 * Result callbacks of the screen: 0 handles a picked photo, 1 a biometric consent result,
 * any other index an analyze photo result.
 */
class ChoosePhotoCallback(
    private val viewModel: DalneBexViewModel,
    private val callbackIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackIndex) {
            0 -> {
                // A null Uri is ignored, so no PhotoSelected is sent.
                val uri = value as Uri?
                if (uri != null) {
                    viewModel.handleAction(PhotoSelected(uri))
                }
            }
            1 -> {
                // value must be a non-null BiometricConsentAcceptanceResult; anything else throws.
                viewModel.handleAction(BiometricConsentResultReceived(value as BiometricConsentAcceptanceResult))
            }
            else -> {
                // Any other index expects a non-null Boolean; null or another type throws.
                viewModel.handleAction(DorbeTiaResultReceived(value as Boolean))
            }
        }
    }
}
