// Stand-in for the AppsFlyer purchase connector (the connector is not served here, and Play purchases can't happen):
// it keeps its settings and data sources, and observing reports nothing.
package com.appsflyer.api

import android.content.Context

class PurchaseClient private constructor(builder: Builder) {
    val store = builder.store
    val logSubscriptions = builder.logSubscriptions
    val autoLogInApps = builder.autoLogInApps
    val sandbox = builder.sandbox
    val inAppDataSource = builder.inAppDataSource
    val subscriptionDataSource = builder.subscriptionDataSource
    var observing = false

    fun startObservingTransactions() {
        observing = true
    }

    /** Extra data sent with the in-app purchase events it is handed. */
    interface InAppPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<Any?>): Map<String, Any>
    }

    /** Extra data sent with the subscription purchase events it is handed. */
    interface SubscriptionPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<Any?>): Map<String, Any>
    }

    class Builder(val context: Context, val store: Store) {
        var logSubscriptions = false
        var autoLogInApps = false
        var sandbox = false
        var inAppDataSource: InAppPurchaseEventDataSource? = null
        var subscriptionDataSource: SubscriptionPurchaseEventDataSource? = null

        fun logSubscriptions(enabled: Boolean) = apply { logSubscriptions = enabled }

        fun autoLogInApps(enabled: Boolean) = apply { autoLogInApps = enabled }

        fun setSandbox(enabled: Boolean) = apply { sandbox = enabled }

        fun setInAppPurchaseEventDataSource(source: InAppPurchaseEventDataSource) = apply { inAppDataSource = source }

        fun setSubscriptionPurchaseEventDataSource(source: SubscriptionPurchaseEventDataSource) =
            apply { subscriptionDataSource = source }

        fun build() = PurchaseClient(this)
    }
}
