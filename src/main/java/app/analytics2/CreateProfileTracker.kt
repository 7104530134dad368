package app.analytics2

import destinations.DestinationsNavigator
import results.ResultRecipient

/** The paywall navigator: opens the paywall through [navigator]; its results come back to [resultRecipients]. */
class CreateProfileTracker(
    val navigator: DestinationsNavigator,
    val resultRecipients: List<ResultRecipient>,
)
