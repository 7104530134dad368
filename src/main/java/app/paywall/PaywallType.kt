package app.paywall

/** Which paywall design to show, as the remote config names it. */
data class PaywallType(val name: String)
