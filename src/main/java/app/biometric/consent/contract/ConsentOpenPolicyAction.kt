package app.biometric.consent.contract

/** The link to the policy text. */
data object ConsentOpenPolicyAction : ConsentAction
