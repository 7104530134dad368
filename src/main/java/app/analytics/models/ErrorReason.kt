package app.analytics.models

public enum class ErrorReason : errormodel.ErrorSource {
    MULTI_PEOPLE_DETECTED,
    NO_PEOPLE_DETECTED,
    NO_CONNECTION,
    GENERAL_ERROR,
    RESHOT_GENERATION_FAIL,
}
