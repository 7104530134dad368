package app.biometric.consent.contract

import mvi.UiState

/** The consent screen's state: whether the consent toggle is on. */
data class ConsentState(val boolean: Boolean) : UiState
