package app.shared

typealias ProductDetails2 = com.android.billingclient.api.ProductDetails
