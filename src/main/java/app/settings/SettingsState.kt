/*
 * SettingsState is onboardingmodel.OnboardingState, so the settings code shares onboarding's state
 * type.
 */
package app.settings

typealias SettingsState = onboardingmodel.OnboardingState
