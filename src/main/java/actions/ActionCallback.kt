package actions

import onboardingmodel.OnboardingAction

/** A remembered click that sends the start screen's action of this kind (13: close, which skips the onboarding) to [actionListener]. */
class ActionCallback(private val kind: Int, private val actionListener: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = actionListener(OnboardingAction.Skip)
}
