/*
 * Event carrying the outcome of the biometric consent screen.
 */
package choosephotos.intent

import app.biometric.consent.BiometricConsentAcceptanceResult

data class BiometricConsentAcceptanceReceived(
    val result: BiometricConsentAcceptanceResult
) : ChoosePhotosEvent
