package analytics

import android.os.Looper
import app.analytics.models.BillingPeriod
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.SubscriptionDetails
import app.di.accountManagerProvider
import app.di.analyticsProvider
import app.di.userPrefsProvider
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.Store
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.appGraph

@RunWith(RobolectricTestRunner::class)
class AppsFlyerStartActionTest {

    @Test
    fun signingInStartsAppsFlyerWithTheUserAndObservesPurchasesWithTheSessionsPlanAndExtras() {
        val session = appGraph.analyticsProvider.get().session
        val plan = SubscriptionDetails(null, BillingPeriod.ANNUAL, 29.99f, "annual_29.99", PlanTier.PRO, PlanVariant.REGULAR)
        session.currentSubscription = plan
        session.extraParams = mapOf("placement" to "onboarding")
        runBlocking { withTimeout(5_000) { session.awaitAppsFlyer() } }

        runBlocking { appGraph.accountManagerProvider.get().authorize() }.getOrThrow()

        val userId = appGraph.userPrefsProvider.get().userId!!
        val deadline = System.currentTimeMillis() + 5_000
        while (runCatching { !session.purchaseClient.observing }.getOrDefault(true) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val client = session.purchaseClient
        assertEquals(userId, AppsFlyerLib.getInstance().customerUserId)
        assertTrue(client.observing && client.logSubscriptions && client.autoLogInApps && !client.sandbox)
        assertEquals(Store.GOOGLE, client.store)
        val expected = mapOf("subscription" to plan, "placement" to "onboarding")
        assertEquals(expected, client.inAppDataSource!!.onNewPurchases(emptyList()))
        assertEquals(expected, client.subscriptionDataSource!!.onNewPurchases(emptyList()))
    }
}
