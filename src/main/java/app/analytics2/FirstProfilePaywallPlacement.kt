package app.analytics2

/** The paywall placement shown before the first profile is created. */
object FirstProfilePaywallPlacement
