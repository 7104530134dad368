package appupdate

/** What the backend says of installing this version: OK, ILLINOIS when it must not run, UNSPECIFIED when it doesn't say. */
enum class AppUpdateResultCode {
    OK,
    ILLINOIS,
    UNSPECIFIED
}
