/*
 * Exposes a pricing phase's price in micros as a read-only priceMicros property.
 */
package app.shared

import com.android.billingclient.api.ProductDetails

val ProductDetails.PricingPhase.priceMicros: Long
    get() = priceAmountMicros
