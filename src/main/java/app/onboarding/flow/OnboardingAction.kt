/*
 * Lists the gender screen's outcomes as view-model events: a paywall, profile creation, dismissal,
 * back, or the age screen.
 */
package app.onboarding.flow

import app.analytics.models.Profile
import app.createprofile.CreateProfileIntention
import app.createprofile3.Intention
import app.paywall.PaywallType
import mvi.ViewModelEvent

/** Where the gender screen goes next; handlePhotoSuccessResultEffect carries each one out. */
sealed interface OnboardingAction : ViewModelEvent {
    data class Paywall(val paywallType: PaywallType) : OnboardingAction
    data class Create(val intention: CreateProfileIntention, val analyticsProfile: Profile) : OnboardingAction
    data object Dismiss : OnboardingAction
    data object Back : OnboardingAction
    /**
     * Takes the Intention type that toAgeIntention returns, not a CreateProfileIntention.
     */
    data class Age(val intention: Intention, val analyticsProfile: Profile) : OnboardingAction
}
