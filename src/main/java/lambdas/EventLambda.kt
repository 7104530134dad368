package lambdas

import onboardingmodel.OnboardingEffect
import uitext.TextResource
import veltenix.app.R

/** The get-started view model's events, by kind: 16 skip, 17 permission request, 18 terms saved (on past the onboarding), 19 login failed. */
class EventLambda(private val kind: Int) : () -> OnboardingEffect {
    override fun invoke(): OnboardingEffect = when (kind) {
        17 -> OnboardingEffect.LoginRequested
        18 -> OnboardingEffect.OpenSupport
        19 -> OnboardingEffect.LoginFailed(
            TextResource(R.string.onboarding_login_failed_title),
            TextResource(R.string.onboarding_login_failed_message),
            TextResource(R.string.onboarding_login_failed_retry),
            TextResource(R.string.onboarding_login_failed_cancel),
        )
        else -> OnboardingEffect.Dismiss
    }
}
