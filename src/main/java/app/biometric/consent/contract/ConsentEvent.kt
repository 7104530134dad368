package app.biometric.consent.contract

import mvi.ViewModelEvent

/** What the consent ViewModel sends to its screen. */
sealed interface ConsentEvent : ViewModelEvent
