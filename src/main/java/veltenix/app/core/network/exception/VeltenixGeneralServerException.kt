/*
 * Server exception that carries a message, an underlying cause and a gRPC status code.
 */
package veltenix.app.core.network.exception

import io.grpc.Status


class VeltenixGeneralServerException(
    override val message: String?,
    override val cause: Exception?,
    statusCode: Status.Code,
) : VeltenixServerException(message, cause)
