package app.onboarding.flow

/** The navigator of the gender screen in the onboarding flow. */
interface PaywallNavigatorBinding
