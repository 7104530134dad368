package app.paywallconfig

import app.paywall.PaywallType

/** The paywall chosen for each placement; a placement with no entry shows no paywall. */
class PaywallConfig(private val types: Map<Any, PaywallType> = emptyMap()) {
    fun getPaywallType(placement: Any): PaywallType? = types[placement]
}
