package veltenix.app.core.network.exception

/** Base of the app's network errors. */
open class VeltenixException(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
