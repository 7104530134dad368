package shared

import com.android.billingclient.api.ProductDetails

typealias Offer = ProductDetails.SubscriptionOfferDetails

val Offer.phases: ProductDetails.PricingPhases
    get() = pricingPhases

val ProductDetails.PricingPhases.items: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList
