package consent

import app.biometric.consent.contract.ConsentDeclineAction

/** Going back from the consent screen: the user declines. */
class ConsentDisposeAction(private val viewModel: ConsentViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleIntent(ConsentDeclineAction)
}
