/*
 * Holds a purchased product's id, purchase token and auto-renew flag.
 */
package billing2

internal data class PurchaseDetails(
    val productId: String,
    val purchaseToken: String,
    val isAutoRenewable: Boolean
)
