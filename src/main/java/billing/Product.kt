package billing

import com.android.billingclient.api.ProductDetails

typealias Product = ProductDetails

val Product.subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails

fun Product.oneTimeOffer(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails
