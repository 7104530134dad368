package app.paywall.ui

import billing.SubscriptionSkus
import com.android.billingclient.api.BillingClient
import com.google.common.util.concurrent.AppComposeUtils
import kotlinx.coroutines.flow.first
import paywallcontract.PaywallPlan
import plans.PlanPeriod
import subscription.PlanDuration

/**
 * The paywall's first load: once the store's billing service is ready, the paywall's products (the veltenix ones) come
 * from the store as its plans, in their order. All of them are in allPlans; those on show are the trial ones while the
 * trial is on, else those without a trial. The first on show is chosen.
 */
suspend fun PaywallViewModel.InitialLoader(init: PaywallInit) {
    val connection = init.paywallManager.connection
    connection.readyFlow.first { it }
    @Suppress("UNCHECKED_CAST")
    val ids = SubscriptionSkus.veltenixSkus as List<String>
    val products = connection.queryProductDetails(BillingClient.ProductType.SUBS, ids).productDetailsList.orEmpty()
    val plans = ids.mapNotNull { id -> products.firstOrNull { it.productId == id } }
        .map { PaywallPlan(it.productId, AppComposeUtils.toSubscriptionPeriod(it).period) }
    reduceState {
        val shown = if (isTrialEnabled) SubscriptionSkus.veltenixTrialSkus else SubscriptionSkus.veltenixNoTrialSkus
        val visible = plans.filter { it.id in shown }
        copy(selectedPlanId = selectedPlanId ?: visible.firstOrNull()?.id, visiblePlans = visible, allPlans = plans)
    }
}

private val PlanDuration.period: PlanPeriod
    get() = when (this) {
        PlanDuration.ONE_WEEK -> PlanPeriod.WEEKLY
        PlanDuration.ONE_MONTH -> PlanPeriod.MONTHLY
        PlanDuration.THREE_MONTHS -> PlanPeriod.THREE_MONTHS
        PlanDuration.SIX_MONTHS -> PlanPeriod.SIX_MONTHS
        PlanDuration.ONE_YEAR -> PlanPeriod.ANNUAL
        PlanDuration.LIFETIME -> PlanPeriod.LIFETIME
    }
