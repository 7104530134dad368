package app.shared

typealias ProductDetails = com.android.billingclient.api.ProductDetails
