package paywallcontract

import mvi.MviAction

/** What the paywall screen asks of its view model. */
sealed interface PaywallIntent : MviAction
