package app.shared

import com.android.billingclient.api.ProductDetails

typealias PricingPhase = ProductDetails.PricingPhase

val PricingPhase.priceMicros: Long
    get() = priceAmountMicros
