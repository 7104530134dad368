package analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.BillingPeriod
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.SubscriptionDetails
import app.coroutines.AppDispatchers
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.Store
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppsFlyerStartActionTest {

    @Test
    fun startingSetsTheCustomerAndObservesPurchasesWithTheSessionsPlanAndExtras() = runBlocking {
        val session = AnalyticsSession(ApplicationProvider.getApplicationContext<Context>(), AppDispatchers())
        val plan = SubscriptionDetails(null, BillingPeriod.ANNUAL, 29.99f, "annual_29.99", PlanTier.PRO, PlanVariant.REGULAR)
        session.currentSubscription = plan
        session.extraParams = mapOf("placement" to "onboarding")

        withTimeout(5_000) { AppsFlyerStartAction(session)("customer-1") }

        val client = session.purchaseClient
        assertEquals("customer-1", AppsFlyerLib.getInstance().customerUserId)
        assertTrue(client.observing && client.logSubscriptions && client.autoLogInApps && !client.sandbox)
        assertEquals(Store.GOOGLE, client.store)
        val expected = mapOf("subscription" to plan, "placement" to "onboarding")
        assertEquals(expected, client.inAppDataSource!!.onNewPurchases(emptyList()))
        assertEquals(expected, client.subscriptionDataSource!!.onNewPurchases(emptyList()))
    }
}
