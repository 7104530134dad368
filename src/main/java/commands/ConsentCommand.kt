package commands

import app.biometric.consent.BiometricConsentAcceptanceResult
import mvi.ViewModelEvent

/** Hands the accepted biometric consent (and the payload it carried) on to the screen. */
data class ConsentCommand(val result: BiometricConsentAcceptanceResult, val kind: Int) : ViewModelEvent
