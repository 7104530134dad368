package shared

import com.android.billingclient.api.ProductDetails

typealias ProductInfo = ProductDetails

val ProductInfo.offers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails
