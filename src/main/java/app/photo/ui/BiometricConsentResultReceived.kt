package app.photo.ui

import app.biometric.consent.BiometricConsentAcceptanceResult

/** The biometric consent screen answered. */
data class BiometricConsentResultReceived(val result: BiometricConsentAcceptanceResult) : DorbeTiaResult
