package app.biometric.consent

/** The navigator of the biometric consent screen: hands the user's answer back to the screen that asked. */
interface ConsentResultChannel {
    suspend fun sendResult(result: BiometricConsentAcceptanceResult)
}
