package routes

/** The onboarding's route. */
object OnboardingRoute
