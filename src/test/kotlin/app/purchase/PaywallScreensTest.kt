package app.purchase

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.SubScreenSource
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.coroutines.CoroutineScopeProvider
import billing.BillingConnection
import billing.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywallcontract.PaywallPlan
import paywallcontract.PaywallState
import plans.PlanPeriod
import veltenix.app.feature.paywall.paywall01.Paywall01Config
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class PaywallScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun viewModel(): PaywallViewModel {
        ConsentKeyStore.cache[ConsentKey("paywall-key")] =
            Paywall01InputParams(Paywall01Config(Uri.EMPTY), SubScreenSource.ONBOARDING, Paywall01Config(null))
        val dispatchers = AppDispatchers()
        return PaywallViewModel(
            context,
            appGraph.legalRepositoryProvider.get(),
            PurchaseManager(BillingConnection(context, CoroutineScopeProvider(dispatchers)), appGraph.contextHolderProvider.get(), dispatchers),
            SavedStateHandle(mapOf("uuid" to "paywall-key")),
            appGraph.analyticsProvider.get(),
        )
    }

    @Test
    fun thePlansShowAndTheScreensClicksReachTheViewModel() {
        val vm = viewModel()
        val monthly = PaywallPlan("pro_monthly_4.99", PlanPeriod.MONTHLY)
        val annual = PaywallPlan("pro_annual_39.99", PlanPeriod.ANNUAL)
        val state = PaywallState(null, null, listOf(monthly), listOf(monthly, annual), true, false, false)
        val events = mutableListOf<PaywallEvent>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { vm.paywallEvents.collect { events += it } }
        rule.setContent { PaywallContent(state, false, rememberModalBottomSheetState(), {}, vm::onAction) }
        rule.onNodeWithText("Monthly").assertExists()
        rule.onNodeWithText("Annual").assertDoesNotExist()

        rule.onNodeWithText("All plans").performClick()
        rule.runOnIdle { assertTrue(vm.readOnlyState.value.showAllPlans) }
        // The view model starts with all plans on show; the screen's first report (sheet hidden) hides them.
        rule.runOnIdle { assertEquals(listOf(PaywallEvent.HideBottomSheet, PaywallEvent.ShowBottomSheet), events) }
        collecting.cancel()

        rule.onNodeWithText("Monthly").performClick()
        rule.runOnIdle { assertEquals(monthly.id, vm.readOnlyState.value.selectedPlanId) }
    }
}
