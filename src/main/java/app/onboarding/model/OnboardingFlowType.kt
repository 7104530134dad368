package app.onboarding.model

/** Whether the gender screen leads on to the age screen. */
enum class OnboardingFlowType {
    WITH_AGE,
    WITHOUT_AGE,
}
