package consent

/** The consent screen's ViewModel. */
typealias ConsentViewModel = app.biometric.consent.BiometricConsentViewModel
