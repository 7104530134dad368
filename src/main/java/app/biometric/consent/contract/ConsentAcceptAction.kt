package app.biometric.consent.contract

/** The continue button: the user accepts. */
data object ConsentAcceptAction : ConsentAction
