// Stand-in for the Play Store behind Play Billing's client (no store can be reached here): BillingConnection builds its
// client here. It answers a product query with the products asked for, each at the price of its settings; every
// purchase flow ends "not bought" (the user leaves it) unless a test's own call buys the next one; it holds no
// purchases but those (a product bought is then already owned). It keeps the flows launched and the purchases
// acknowledged.
package com.android.billingclient.api

import android.os.Handler
import android.os.Looper
import android.app.Activity
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class StoreBillingClient private constructor(private val listener: PurchasesUpdatedListener) : BillingClient() {

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams) = this

        fun build(): BillingClient = StoreBillingClient(listener!!)
    }

    companion object {
        fun newBuilder(context: Context) = Builder()

        /** The stand-in's settings: the price every product is offered at. */
        var formattedPrice = "€4.99"
        var priceAmountMicros = 4_990_000L
        var priceCurrencyCode = "EUR"

        /** The products of each purchase flow launched, the purchases made and the tokens acknowledged. */
        val launchedFlows = mutableListOf<List<String>>()
        val purchases = mutableListOf<Purchase>()
        val acknowledged = mutableListOf<String>()

        private var buyNext = false

        /** A test's own call: the next purchase flow ends bought instead of left. */
        fun buyNextFlow() {
            buyNext = true
        }

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        private val ok get() = result(BillingResponseCode.OK)
        private val unsupported get() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

        // A product as the store lists it: one base plan at the set price, billed by the period its id names.
        private fun product(id: String, type: String): ProductDetails {
            val period = when {
                ".wk" in id -> "P1W"
                ".yr" in id -> "P1Y"
                else -> "P1M"
            }
            val phase = JSONObject().put("billingPeriod", period).put("priceCurrencyCode", priceCurrencyCode)
                .put("formattedPrice", formattedPrice).put("priceAmountMicros", priceAmountMicros)
                .put("recurrenceMode", 1).put("billingCycleCount", 0)
            val offer = JSONObject().put("basePlanId", "base").put("offerIdToken", "offer-$id")
                .put("pricingPhases", JSONArray().put(phase)).put("offerTags", JSONArray())
            return ProductDetails(
                JSONObject().put("productId", id).put("type", type).put("title", id).put("name", id).put("description", "")
                    .put("subscriptionOfferDetails", JSONArray().put(offer)).toString()
            )
        }
    }

    private var connected = false

    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun isReady() = connected

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(ok)
    }

    override fun endConnection() {
        connected = false
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(ok, params.zza().map { (it as QueryProductDetailsParams.Product).run { product(zza(), zzb()) } })
    }

    /** The flow's end reaches the listener on the main thread, once the user has left the store's screen. */
    private val main = Handler(Looper.getMainLooper())

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val ids = params.zzh().map { (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        launchedFlows += ids
        if (purchases.any { purchase -> purchase.products.any { it in ids } }) {
            return result(BillingResponseCode.ITEM_ALREADY_OWNED)
        }
        if (buyNext) {
            buyNext = false
            val purchase = Purchase(
                JSONObject().put("orderId", "order-${purchases.size + 1}").put("packageName", activity.packageName)
                    .put("productIds", JSONArray(ids)).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("purchaseToken", "token-${purchases.size + 1}")
                    .put("acknowledged", false).put("autoRenewing", true).toString(),
                ""
            )
            purchases += purchase
            main.post { listener.onPurchasesUpdated(ok, listOf(purchase)) }
        } else {
            main.post { listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        }
        return ok
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(ok)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(ok, purchases.toList())
    }

    @Deprecated("Play Billing's own deprecation")
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(ok, purchases.toList())
    }

    override fun isFeatureSupported(feature: String) = unsupported

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(unsupported, params.purchaseToken)

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported, null)

    @Deprecated("Play Billing's own deprecation")
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported, null)

    @Deprecated("Play Billing's own deprecation")
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(unsupported, null)

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(unsupported, null)

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) =
        unsupported

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported)

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unsupported, null)

    override fun showAlternativeBillingOnlyInformationDialog(
        activity: Activity,
        listener: AlternativeBillingOnlyInformationDialogListener,
    ) = unsupported

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unsupported)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unsupported, null)

    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) =
        unsupported
}
