/*
 * Another name for GenderIntention, the type GenderInputParams.content returns.
 */
package app.onboarding.flow

typealias OnboardingScreenContent = GenderIntention
