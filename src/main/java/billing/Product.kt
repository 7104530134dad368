/*
 * A product's subscription offers; null for products without any, such as one-time products.
 */
package billing

import com.android.billingclient.api.ProductDetails

val ProductDetails.subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails

