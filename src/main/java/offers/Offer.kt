package offers

/** The paywall's state (its plans and the chosen one), as the compiled paywall callers name it. */
typealias Offer = paywallcontract.PaywallState
