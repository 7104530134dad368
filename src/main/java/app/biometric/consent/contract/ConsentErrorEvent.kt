package app.biometric.consent.contract

/** An error to show. */
data class ConsentErrorEvent(val errorMessage: String) : ConsentEvent
