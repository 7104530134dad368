package start

import onboardingmodel.OnboardingAction

/** The start screen's system back: the same as its close icon. */
class BackAction(private val viewModel: StartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleIntent(OnboardingAction.Skip)
}
