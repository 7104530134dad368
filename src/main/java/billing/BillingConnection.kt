/*
 * Wraps a Play Billing client. It builds the client with a purchases listener, then connects after
 * a backoff delay. It exposes suspend calls to launch a purchase flow, query product details and
 * acknowledge a purchase. Each purchase flow's outcome goes out on two shared flows: a
 * PurchaseResult mapped from the response code, and the raw purchase list when one is given. Every
 * client call passes through withInitializedClient, which waits on connectedState. readyState is
 * exposed read-only as readyFlow and is not written in this class.
 */
package billing

import android.app.Activity
import android.content.Context
import app.billing.PurchaseResult
import app.coroutines.CoroutineScopeProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.StoreBillingClient
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import connection.StateListener
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BillingConnection(
    private val context: Context,
    internal val coroutineScope: CoroutineScopeProvider,
) {
    private lateinit var billingClient: BillingClient
    /**
     * Doubled after each reconnectWithBackoff wait, so successive calls wait 1 s, 2 s, 4 s and so
     * on until the 60 s cap.
     */
    private var retryDelayMillis: Long = 1000

    /**
     * Set true in init right after billingClient is built, so it marks that the client is
     * assigned, not that a store connection is up.
     */
    private val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val readyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val readyFlow = readyState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and values
     * emitted with no subscriber are lost.
     */
    private val purchaseEvents: MutableSharedFlow<PurchaseResult> = MutableSharedFlow()
    val purchaseEventsFlow = purchaseEvents.asSharedFlow()

    private val productEvents: MutableSharedFlow<List<ProductDetails>> = MutableSharedFlow()
    val productEventsFlow = productEvents.asSharedFlow()

    /** The purchases each purchase flow ends with, as the store reports them. */
    private val purchaseUpdates: MutableSharedFlow<List<Purchase>> = MutableSharedFlow()
    val purchases = purchaseUpdates.asSharedFlow()

    private val stateListener = StateListener(this)

    init {
        billingClient = StoreBillingClient.newBuilder(context)
            .setListener { result, purchases ->
                val purchaseResult = when (result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> PurchaseResult.Success
                    BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.Cancelled
                    else -> PurchaseResult.Failed(result.responseCode)
                }
                // Emitting in launched coroutines lets the listener callback return without
                // waiting for collectors.
                coroutineScope.launch { purchaseEvents.emit(purchaseResult) }
                // A null purchase list is skipped; only the PurchaseResult is emitted then.
                if (purchases != null) coroutineScope.launch { purchaseUpdates.emit(purchases) }
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        connectedState.value = true
        // Even the first connection goes through the backoff, so it starts after a one second
        // delay.
        coroutineScope.launch {
            reconnectWithBackoff()
        }
    }

    // Waits, doubles the delay (capped at one minute), then reconnects the client
    suspend fun reconnectWithBackoff() {
        delay(retryDelayMillis)
        retryDelayMillis = min((retryDelayMillis * 2), 60_000L)
        // The connection outcome is delivered to stateListener, not returned here.
        withInitializedClient { client -> client.startConnection(stateListener) }
    }

    suspend fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails
    ): BillingResult {
        // Token of the offer holding the cheapest pricing phase, "" if there is none
        var offerToken = ""
        // Example: offer A has phases of 0 and 4990000 micros and offer B has 2990000; the 0 phase
        // is lowest, so A's token is used. The strict comparison keeps the earlier offer on ties.
        // With no offers, the token keeps its initial value.
        val offers = productDetails.subscriptionOfferDetails
        if (!offers.isNullOrEmpty()) {
            var lowestPrice = Long.MAX_VALUE
            for (offer in offers) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    if (phase.priceAmountMicros < lowestPrice) {
                        offerToken = offer.offerToken
                        lowestPrice = phase.priceAmountMicros
                    }
                }
            }
        }


        // Only this one product goes into the flow.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setOfferToken(offerToken)
                    .setProductDetails(productDetails)
                    .build()
            ))

        // The returned BillingResult covers only launching the flow; the purchase outcome arrives
        // later through the listener flows.
        return withInitializedClient { client ->
            client.launchBillingFlow(activity, params.build())
        }
    }



    suspend fun queryProductDetails(productType: String, productList: List<String>): ProductDetailsResult {
        // Every id is given the same productType, so product ids of different types need separate
        // calls.
        val products = productList.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        return withInitializedClient { client ->
            client.queryProductDetails(
                params
            )
        }
    }

    /**
     * Uses the suspending acknowledgePurchase extension, so the caller resumes with the store's
     * result.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): BillingResult = withInitializedClient { client ->
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build())
    }

    // Suspends until the client is initialized, then runs the task with it
    private suspend fun <T> withInitializedClient(task: suspend (BillingClient) -> T): T {
        // Returns at once when the value is already true; otherwise suspends until it becomes
        // true.
        connectedState.first { it == true }
        return task(billingClient)
    }


}
