package billing

import android.app.Activity
import app.billing.BillingRepository
import app.billing.PurchaseResult
import app.coroutines.DispatchersProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.common.util.concurrent.AppComposeUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import purchase.PurchaseCancelled
import purchase.PurchaseEvent
import purchase.PurchaseFailed
import purchase.PurchaseSuccess

/**
 * Buys a plan through Play Billing. A user who already has premium is not sent to the store again; a
 * product the store says is already owned is handed to billingUpdates, to be managed in the store.
 */
class PurchaseManager(
    val connection: BillingConnection,
    private val billingRepository: BillingRepository,
    val dispatchers: DispatchersProvider,
) {
    val billingUpdates = Channel<String>(Channel.BUFFERED)

    /** The app's scope, where the purchase pipelines run. */
    val scope get() = connection.coroutineScope

    private val launchEvents = MutableSharedFlow<PurchaseEvent>()

    val purchaseEvents: Flow<PurchaseEvent> = merge(
        launchEvents,
        connection.purchaseEventsFlow.map { result ->
            when (result) {
                PurchaseResult.Success -> PurchaseSuccess
                PurchaseResult.Cancelled -> PurchaseCancelled
                is PurchaseResult.Failed -> PurchaseFailed
            }
        }
    )

    suspend fun purchase(activity: Activity, productId: String) {
        if (billingRepository.hasPremium()) {
            launchEvents.emit(PurchaseSuccess)
            return
        }
        val details = connection.queryProductDetails(BillingClient.ProductType.SUBS, listOf(productId))
            .productDetailsList?.firstOrNull()
        val code = details?.let { connection.launchBillingFlow(activity, it).responseCode }
        when (code) {
            BillingClient.BillingResponseCode.OK -> Unit
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> billingUpdates.send(productId)
            else -> launchEvents.emit(PurchaseFailed)
        }
    }

    /** The purchases a flow ended with: a bought one unlocks premium. */
    fun update(purchases: List<Purchase>) {
        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) billingRepository.premiumGranted = true
    }

    /** A purchase still waiting for its payment is finished in the store: it goes to billingUpdates. */
    suspend fun pending(purchases: List<Purchase>) = purchases
        .filter { it.purchaseState == Purchase.PurchaseState.PENDING }
        .forEach { billingUpdates.send(AppComposeUtils.getFirstProductId(it)) }

    /** A bought purchase is acknowledged once (Play refunds one left unacknowledged for three days). */
    suspend fun acknowledge(purchases: List<Purchase>) = purchases
        .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
        .forEach { connection.acknowledgePurchase(it.purchaseToken) }
}
