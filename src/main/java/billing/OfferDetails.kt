package billing

import com.android.billingclient.api.ProductDetails

typealias OfferDetails = ProductDetails.SubscriptionOfferDetails

val ProductDetails.PricingPhases.phaseList: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList
