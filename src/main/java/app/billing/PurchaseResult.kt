/*
 * A purchase ends in success, cancellation or a failure with a code. isCancelled is true for
 * Cancelled alone.
 */
package app.billing

/** How a purchase flow ended. */
sealed interface PurchaseResult {
    data object Success : PurchaseResult
    data object Cancelled : PurchaseResult
    data class Failed(val code: Int) : PurchaseResult

    fun isCancelled(): Boolean = this is Cancelled
}
