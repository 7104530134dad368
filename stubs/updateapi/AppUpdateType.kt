// Stand-in for the backend update service's update kind (the service's .proto is not part of the app).
package updateapi

enum class AppUpdateType {
    UNSPECIFIED,
    NO_NEED_TO_UPDATE,
    FLEXIBLE,
    IMMEDIATE,
    UNRECOGNIZED
}
