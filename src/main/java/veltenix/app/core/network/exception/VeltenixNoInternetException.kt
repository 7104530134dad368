/*
 * Exception for missing connectivity; both message and cause default to null.
 */
package veltenix.app.core.network.exception

data class VeltenixNoInternetException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : VeltenixException(message, cause)
