package billing2

import app.shared.ProductDetails2

/**
 * Pairs the product details with a duration and a trial length in days.
 */
internal data class SubscriptionPurchaseItem(
    val productDetails: ProductDetails2,
    val duration: SubscriptionDuration,
    val trialPeriodDays: Int
)
