package dalnebex.viewmodel

/** The navigator of the choose-bad-photo screen. */
interface BiometricConsentContract
