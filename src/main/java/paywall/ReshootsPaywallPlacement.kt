package paywall

/** The paywall placement of the generations list. */
object ReshootsPaywallPlacement
