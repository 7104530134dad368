package app.analytics.models

public enum class SubScreenSource {
    ONBOARDING,
    FIRST_PROFILE_CREATING,
}
