/*
 * Data class server exception that holds an optional numeric code and a gRPC status code alongside
 * message and cause.
 */
package veltenix.app.core.network.exception

import io.grpc.Status


data class VeltenixNsfwContentException(
    override val message: String?,
    override val cause: Exception?,
    val code: Int?,
    val statusCode: Status.Code,
) : VeltenixServerException(message, cause)
