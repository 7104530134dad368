package app.paywall.ui

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.SubScreenSource
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.coroutines.CoroutineScopeProvider
import billing.BillingConnection
import billing.PurchaseManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import paywallcontract.Back
import paywallcontract.PaywallPlan
import paywallcontract.PlanTap
import plans.PlanPeriod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.paywall.paywall01.Paywall01Config
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val billing = appGraph.contextHolderProvider.get()
    private val plan = PaywallPlan("pro_monthly_4.99", PlanPeriod.MONTHLY)

    private fun viewModel(): PaywallViewModel {
        val video = Uri.parse("content://paywall/video")
        ConsentKeyStore.cache[ConsentKey("paywall-key")] =
            Paywall01InputParams(Paywall01Config(video), SubScreenSource.ONBOARDING, Paywall01Config(null))
        val dispatchers = AppDispatchers()
        val connection = BillingConnection(context, CoroutineScopeProvider(dispatchers))
        return PaywallViewModel(
            context,
            appGraph.legalRepositoryProvider.get(),
            PurchaseManager(connection, billing, dispatchers),
            SavedStateHandle(mapOf("uuid" to "paywall-key")),
            appGraph.analyticsProvider.get(),
        ).also { assertEquals(video, it.readOnlyState.value.videoUri) }
    }

    private fun PaywallViewModel.purchase() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        handleIntent(PlanTap(activity, plan))
        assertTrue(readOnlyState.value.isPurchaseLoading)
        assertEquals(plan.id, readOnlyState.value.selectedPlanId)
        repeat(100) {
            if (!readOnlyState.value.isPurchaseLoading) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        throw AssertionError("the purchase never ended")
    }

    private fun PaywallViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper()
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun aPlanTapWithoutAStoreFailsUnpaidButAGrantedEntitlementPasses() {
        val unpaid = viewModel()
        unpaid.purchase()
        assertEquals(ShowPurchaseFailed, unpaid.nextEvent())

        billing.premiumGranted = true
        val paid = viewModel()
        paid.purchase()
        paid.handleIntent(Back)
        assertEquals(NavigateToMain, paid.nextEvent())
    }
}
