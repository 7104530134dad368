package com.android.billingclient.api

/** Stand-in for Play Billing's purchase record (Play Billing can't run here): the product ids it was bought for. */
class Purchase(val products: List<String>)
