package start

/**
 * The start screen's view model. SwitchingProvider2 builds it from onboarding.OnboardingViewModel's dependencies;
 * until that file compiles, the start screen reads it as the MVI base it extends.
 */
typealias StartViewModel = app.base2.BaseViewModel<*, *>
