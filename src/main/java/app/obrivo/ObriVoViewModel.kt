package app.obrivo

import app.obrivo.state.PaywallResultAction

/** The choose-faces screen's view model, as the paywall's answer reaches it. */
interface ObriVoViewModel {
    fun handleAction(action: PaywallResultAction)
}
