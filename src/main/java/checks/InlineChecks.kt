/*
 * Throws IllegalStateException with the given message and never returns.
 */
package checks

object InlineChecks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
