/*
 * Attaches a customer id to the session's AppsFlyer instance, which also logs a session, then
 * builds a Google Play PurchaseClient, stores it on the session and starts observing transactions.
 * The customer id is always set before the purchase client exists. The elapsed time is logged at
 * the end.
 */
package analytics

import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import kotlin.time.TimeSource
import logging.Log2

class AppsFlyerStartAction(
    private val outer: AnalyticsSession,
) {
    suspend operator fun invoke(customerId: String) {
        val startTime = TimeSource.Monotonic.markNow()

        val manager = outer

        manager.awaitAppsFlyer().setCustomerIdAndLogSession(customerId, manager.context)

        // In-app and subscription event data come from two PurchaseEventSource instances that
        // differ only in their second argument.
        manager.purchaseClient = PurchaseClient.Builder(manager.context, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSandbox(false)
            .setInAppPurchaseEventDataSource(PurchaseEventSource(manager, 0))
            .setSubscriptionPurchaseEventDataSource(PurchaseEventSource(manager, 1))
            .build()
        // Observation starts only after the client is stored on the session, so the session
        // already holds the client that reports transactions.
        manager.purchaseClient.startObservingTransactions()
        val initDuration = startTime.elapsedNow()
        Log2.debug("Sdk start duration in background thread = ${initDuration}")
    }
}
