package startstate

/** The start screen's state is its view model's. */
typealias StartState = onboardingmodel.OnboardingState
