package velsazo

import app.biometric.consent.BiometricConsentAcceptanceResult

/**
 * Veltenix event delivering the biometric consent acceptance result.
 */
internal data class BiometricConsentAcceptanceReceived(
    val result: BiometricConsentAcceptanceResult
) : VelsaZoEvent
