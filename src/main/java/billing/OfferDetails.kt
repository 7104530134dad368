/*
 * A shorter name for a pricing phases object's list of phases.
 */
package billing

import com.android.billingclient.api.ProductDetails

val ProductDetails.PricingPhases.phaseList: List<ProductDetails.PricingPhase>
    get() = pricingPhaseList
