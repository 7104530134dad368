package veltenix.app.feature.veltenix.screens.bralalin

/** The bralalin screen's argument: whether to open the paywall on start (null when not given). */
data class BralalinInputParams(val shouldShowPaywallOnStart: Boolean?)
