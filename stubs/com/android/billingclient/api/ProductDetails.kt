package com.android.billingclient.api

/**
 * Stand-in for Play Billing's product details (Play Billing can't run here): a product's id and type ("subs" or
 * "inapp") and, for subscriptions, its offers with their pricing phases. It holds what it is given.
 */
class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** One phase of an offer: its price in micros (0 for a free trial) and its ISO 8601 period, e.g. "P1M". */
    class PricingPhase(val priceAmountMicros: Long, val billingPeriod: String)
}
