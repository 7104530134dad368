/*
 * Shorter Kotlin property names for a billing subscription offer's pricing phases and the phase
 * list inside them.
 */
package shared

import com.android.billingclient.api.ProductDetails

val ProductDetails.SubscriptionOfferDetails.phases: ProductDetails.PricingPhases
    get() = pricingPhases

val ProductDetails.PricingPhases.items: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList
