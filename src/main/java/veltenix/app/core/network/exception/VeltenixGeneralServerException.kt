package veltenix.app.core.network.exception

import status.StatusCode

/**
 * statusCode is a plain constructor parameter, so this instance does not keep it.
 */
class VeltenixGeneralServerException(
    override val message: String?,
    override val cause: Exception?,
    statusCode: StatusCode,
) : VeltenixServerException(message, cause)
