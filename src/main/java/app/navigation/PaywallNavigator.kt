package app.navigation

/** The paywall navigator the holders build (their `paywallNavigator`). */
typealias PaywallNavigator = app.analytics2.CreateProfileTracker
