package app.biometric.consent.contract

import mvi.MviAction

/** What the consent screen sends to its ViewModel. */
sealed interface ConsentAction : MviAction
