/*
 * Lists the places a subscription screen can be opened from, for analytics.
 */
package app.analytics.models

public enum class SubScreenSource {
    ONBOARDING,
    FIRST_PROFILE_CREATING,
    SCREEN_START,
    PREMIUM_BUTTON,
    NEW_VELTENIX,
}
