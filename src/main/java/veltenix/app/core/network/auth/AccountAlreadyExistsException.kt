package veltenix.app.core.network.auth

/** Raised when the account to be created already exists. */
class AccountAlreadyExistsException : Exception() {
    /**
     * Always reports a null cause, so no underlying exception is chained.
     */
    override val cause: Throwable?
        get() = null
}
