package app.biometric.consent.contract

/** The consent toggle, set to [value]. */
data class LocalBooleanStateModifier(val value: Boolean) : ConsentAction
