package analytics

import androidx.test.core.app.ApplicationProvider
import app.analytics.models.BillingPeriod
import app.analytics.models.PermissionTapDetails
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.SubAction
import app.analytics.models.SubscriptionDetails
import app.biometric.consent.ConsentAnalyticsTracker
import app.coroutines.AppDispatchers
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun trackedEventReachesAmplitudeAndAppsFlyer() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val clients = SdkClientHolder(context, AppDispatchers())
        val session = AnalyticsSession(context, AppDispatchers())
        val appsFlyer = AppsFlyerLib.getInstance().apply { loggedEvents.clear() }

        ConsentAnalyticsTracker(Analytics(context, clients, session)).trackPermissionTap(false)

        val expected = listOf("PERMISSION_TAP" to mapOf("permissionTapDetails" to PermissionTapDetails(false)))
        withTimeout(5_000) {
            clients.withClient { client ->
                while (client.trackedEvents.isEmpty() || appsFlyer.loggedEvents.isEmpty()) kotlinx.coroutines.delay(10)
                assertEquals(expected, client.trackedEvents)
            }
        }
        assertEquals(expected, appsFlyer.loggedEvents)
        assertEquals(session.listener, appsFlyer.conversionListener)
    }

    @Test
    fun eventsOnTheSubscriptionScreenCarryItsPlanUntilItCloses() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val clients = SdkClientHolder(context, AppDispatchers())
        val session = AnalyticsSession(context, AppDispatchers())
        val tracker = ConsentAnalyticsTracker(Analytics(context, clients, session))
        val sub = SubscriptionDetails(null, BillingPeriod.WEEKLY, 4.99f, "weekly", PlanTier.PRO, PlanVariant.REGULAR)
        val action = SubAction(listOf("weekly"), "weekly")
        withTimeout(5_000) { session.awaitAppsFlyer() }

        clients.withClient { client ->
            tracker.trackSubScreenButtonTap(sub, action)
            tracker.trackPermissionTap(true)
            tracker.trackSubScreenClose(sub, action)
            tracker.trackPermissionTap(true)
            val permissionTaps = client.trackedEvents.filter { it.first == "PERMISSION_TAP" }.map { it.second }
            assertEquals(listOf(sub, null), permissionTaps.map { it["subscription"] })
            assertEquals(listOf("SUB_SCREEN_BUTTON_TAP", "PERMISSION_TAP", "SUB_SCREEN_CLOSE", "PERMISSION_TAP"), client.trackedEvents.map { it.first })
        }
    }
}
