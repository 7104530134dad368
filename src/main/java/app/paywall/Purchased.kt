package app.paywall

/** The paywall was left with a purchase. */
object Purchased : PaywallResult
