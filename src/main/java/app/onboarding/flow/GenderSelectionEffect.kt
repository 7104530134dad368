/*
 * Handles a gender tap in onboarding. It records the gender in the analytics profile, reports it,
 * stores it in state, waits briefly and then dispatches the next action. The WITH_AGE flow always
 * goes to the age step. Other flows go straight to profile creation for premium users. Otherwise
 * they show the first-profile paywall if one is configured, else go to profile creation.
 */
package app.onboarding.flow

import app.analytics2.FirstProfilePaywallPlacement
import app.onboarding.model.OnboardingFlowType
import app.profile.Gender
import kotlinx.coroutines.delay

internal suspend fun handleGenderSelection(
    viewModel: OnboardingViewModel,
    genderValue: Gender,
) {
    viewModel.analyticsProfile = viewModel.analyticsProfile.copy(gender = genderValue.toAnalyticsGender())
    viewModel.analyticsTracker.trackGenderTap(viewModel.analyticsProfile)
    // This must run before produceCreateProfileAction, which reads the gender from state with a
    // non-null assertion.
    viewModel.reduceState { it.copy(gender = genderValue) }
    delay(200L)
    when (viewModel.content.flowType) {
        OnboardingFlowType.WITH_AGE -> {
            val content = viewModel.content
            viewModel.dispatchEvent {
                OnboardingAction.Age(
                    intention = content.toAgeIntention(genderValue),
                    analyticsProfile = viewModel.analyticsProfile,
                )
            }
            return
        }

        else -> {
            if (viewModel.billingRepository.hasPremium()) {
                viewModel.dispatchEvent { produceCreateProfileAction(viewModel) }
                return
            }
        }
    }
    val paywallType = viewModel.paywallConfig.getPaywallType(FirstProfilePaywallPlacement)
    if (paywallType != null) {
        viewModel.dispatchEvent { OnboardingAction.Paywall(paywallType = paywallType) }
    } else {
        viewModel.dispatchEvent { produceCreateProfileAction(viewModel) }
    }
}
