/*
 * Pairs Play Billing product details with a subscription duration and trial-day count.
 */
package billing2

import com.android.billingclient.api.ProductDetails


internal data class SubscriptionPurchaseItem(
    val productDetails: ProductDetails,
    val duration: SubscriptionDuration,
    val trialPeriodDays: Int
)
