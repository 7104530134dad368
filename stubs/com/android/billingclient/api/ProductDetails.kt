package com.android.billingclient.api

/**
 * Stand-in for Play Billing's product details (Play Billing can't run here): a product's id and type ("subs" or
 * "inapp"), for subscriptions its offers with their pricing phases, and for one-time products their offer. It holds
 * what it is given.
 */
class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null
) {
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** One phase of an offer: its price (0 micros for a free trial) and its ISO 8601 period, e.g. "P1M". */
    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String
    )

    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}
