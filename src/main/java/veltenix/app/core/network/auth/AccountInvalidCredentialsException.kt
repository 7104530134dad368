package veltenix.app.core.network.auth

/** Raised when the given account credentials are incorrect. */
class AccountInvalidCredentialsException : Exception() {
    /**
     * Always reports a null cause, so no underlying exception is chained.
     */
    override val cause: Throwable?
        get() = null
}
