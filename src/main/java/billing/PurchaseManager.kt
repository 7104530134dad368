package billing

import android.app.Activity
import app.billing.BillingRepository
import app.billing.PurchaseResult
import app.coroutines.DispatchersProvider
import com.android.billingclient.api.BillingClient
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
}
