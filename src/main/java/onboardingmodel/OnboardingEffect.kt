package onboardingmodel

import mvi.ViewModelEvent
import uitext.DialogText
import uitext.TextResource

/** What the get-started view model asks its screen to do. */
sealed interface OnboardingEffect : ViewModelEvent {
    data object Dismiss : OnboardingEffect
    data class OpenUrl(val value: String) : OnboardingEffect
    data object OpenSupport : OnboardingEffect

    /** Ask for the notification permission before signing in. */
    data object LoginRequested : OnboardingEffect

    data class LoginFailed(
        val title: TextResource,
        val message: TextResource?,
        val positiveButton: DialogText?,
        val negativeButton: DialogText?,
    ) : OnboardingEffect
}
