package consent

/** The consent screen's navigator: hands the user's answer back. */
typealias ConsentNavigator = app.biometric.consent.ConsentResultChannel
