package veltenix.app.feature.veltenix.screens.dalnebex

/** The choose-bad-photo screen's argument: whether it is shown during onboarding. */
data class DalneBexInputParams(val isOnboardingFlow: Boolean)
