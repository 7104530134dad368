package veltenix.app.core.network.exception

/** Raised when the server answers with an error. */
open class VeltenixServerException(
    message: String?,
    cause: Exception?,
) : VeltenixException(message, cause)
