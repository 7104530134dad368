package app.biometric.consent

import app.biometric.consent.contract.ConsentResultEvent
import mvi.ViewModelEvent

/** The consent answer for the screen that asked: kind 2 accepts, kind 1 declines; the view model's params go back with it. */
class ConsentStateUpdater(private val viewModel: BiometricConsentViewModel, private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent =
        ConsentResultEvent(BiometricConsentAcceptanceResult(kind == 2, viewModel.params))
}
