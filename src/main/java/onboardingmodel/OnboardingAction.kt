package onboardingmodel

import dialog.DialogResult
import mvi.MviAction

/** What the get-started screen sends to its view model. */
sealed interface OnboardingAction : MviAction {
    data object Start : OnboardingAction
    data object Skip : OnboardingAction
    data object Back : OnboardingAction
    data object Next : OnboardingAction

    /** The answer to the notification permission request. */
    data class Permission(val isSystemAccepted: Boolean) : OnboardingAction

    /** The login-failed dialog's result. */
    data class LoginFailed(val action: DialogResult) : OnboardingAction
}
