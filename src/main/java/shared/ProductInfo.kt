/*
 * Gives a product's subscription offers a shorter property name, kept nullable.
 */
package shared

import com.android.billingclient.api.ProductDetails

val ProductDetails.offers: List<ProductDetails.SubscriptionOfferDetails>?
    get() = subscriptionOfferDetails
