// Stand-in for the backend update service's install status (the service's .proto is not part of the app).
package updateapi

enum class InstallStatus {
    UNKNOWN_INSTALL_STATUS,
    OK,
    ILLINOIS,
    UNRECOGNIZED
}
