package app.biometric.consent.contract

/** The close button: the user declines. */
data object ConsentDeclineAction : ConsentAction
