package app.paywall

/** How the paywall was left. */
interface PaywallResult
