package app.biometric.consent.contract

import app.biometric.consent.BiometricConsentAcceptanceResult

/** The user's answer, for the screen that asked. */
data class ConsentResultEvent(val acceptanceResult: BiometricConsentAcceptanceResult) : ConsentEvent
