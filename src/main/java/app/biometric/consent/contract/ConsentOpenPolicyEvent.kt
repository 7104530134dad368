package app.biometric.consent.contract

/** The policy text to open, at [url]. */
data class ConsentOpenPolicyEvent(val url: String) : ConsentEvent
