package app.updateresult

/** What the app's backend says of installing this version: OK, or ILLINOIS when it must not run. */
enum class AppUpdateResultCode {
    OK,
    ILLINOIS
}
