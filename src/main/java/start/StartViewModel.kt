package start

/** The start screen's view model: SwitchingProvider2 builds it from onboarding.OnboardingViewModel's dependencies. */
typealias StartViewModel = onboarding.OnboardingViewModel
