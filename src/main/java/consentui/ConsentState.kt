package consentui

/** The consent screen's state. */
typealias ConsentState = app.biometric.consent.contract.ConsentState
