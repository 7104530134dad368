/*
 * Robolectric tests of the analytics pipeline, each tracking through ConsentAnalyticsTracker over
 * the analytics object from the app graph. One checks that a single permission tap reaches both
 * the analytics client and AppsFlyer with the same name and properties, and that AppsFlyer holds
 * the session's conversion listener. Another checks that events tracked between a subscription
 * button tap and a subscription close carry that plan. The last checks that events tracked before
 * a desktop connection is made are delivered to it in order once it connects.
 */
package analytics

import app.analytics.models.BillingPeriod
import app.analytics.models.PermissionTapDetails
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.SubAction
import app.analytics.models.SubscriptionDetails
import app.biometric.consent.ConsentAnalyticsTracker
import app.di.analyticsProvider
import app.di.analyticsTracerProvider
import app.di.sdkClientHolderProvider
import com.appsflyer.AppsFlyerLib
import flipper.DesktopConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.appGraph

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val analytics = appGraph.analyticsProvider.get()
    /**
     * The client holder gives the tests access to the events the analytics client recorded.
     */
    private val clients = appGraph.sdkClientHolderProvider.get()

    @Test
    fun trackedEventReachesAmplitudeAndAppsFlyer() = runBlocking {
        // AppsFlyer's recorded events are cleared first so only this test's event is compared.
        val appsFlyer = AppsFlyerLib.getInstance().apply { loggedEvents.clear() }

        ConsentAnalyticsTracker(analytics).trackPermissionTap(false)

        // The expected form pairs each event name with its property map; false is the answer held
        // in PermissionTapDetails.
        val expected = listOf("PERMISSION_TAP" to mapOf("permissionTapDetails" to PermissionTapDetails(false)))
        withTimeout(5_000) {
            // Delivery is asynchronous, so both sinks are polled every 10 ms until each has an
            // event; the 5 second timeout turns a lost event into a failure rather than a hang.
            clients.withClient { client ->
                while (client.trackedEvents.isEmpty() || appsFlyer.loggedEvents.isEmpty()) delay(10)
                assertEquals(expected, client.trackedEvents)
            }
        }
        assertEquals(expected, appsFlyer.loggedEvents)
        // AppsFlyer must have been given the session's listener as its conversion listener.
        assertEquals(analytics.session.listener, appsFlyer.conversionListener)
    }

    @Test
    fun eventsOnTheSubscriptionScreenCarryItsPlanUntilItCloses() = runBlocking {
        val tracker = ConsentAnalyticsTracker(analytics)
        val sub = SubscriptionDetails(null, BillingPeriod.WEEKLY, 4.99f, "weekly", PlanTier.PRO, PlanVariant.REGULAR)
        val action = SubAction(listOf("weekly"), "weekly")
        // The session's AppsFlyer setup is awaited before anything is tracked.
        withTimeout(5_000) { analytics.session.awaitAppsFlyer() }

        // The events are read from the client straight after the calls, with no polling.
        clients.withClient { client ->
            tracker.trackSubScreenButtonTap(sub, action)
            tracker.trackPermissionTap(true)
            // The close ends the context; the second permission tap has no subscription entry, and
            // the map lookup gives null, hence listOf(sub, null).
            tracker.trackSubScreenClose(sub, action)
            tracker.trackPermissionTap(true)
            val permissionTaps = client.trackedEvents.filter { it.first == "PERMISSION_TAP" }.map { it.second }
            assertEquals(listOf(sub, null), permissionTaps.map { it["subscription"] })
            // All four events arrive, in call order.
            assertEquals(listOf("SUB_SCREEN_BUTTON_TAP", "PERMISSION_TAP", "SUB_SCREEN_CLOSE", "PERMISSION_TAP"), client.trackedEvents.map { it.first })
        }
    }

    @Test
    fun trackedEventsWaitInTheTracerUntilAFlipperDesktopConnects() = runBlocking {
        val tracker = ConsentAnalyticsTracker(analytics)
        // Both events are tracked before any desktop connection exists.
        tracker.trackPermissionTap(false)
        tracker.trackSubScreenClose(SubscriptionDetails(null, BillingPeriod.WEEKLY, 4.99f, "weekly", PlanTier.PRO, PlanVariant.REGULAR), SubAction(listOf("weekly"), "weekly"))

        val desktop = DesktopConnection()
        // The test expects connecting a desktop to the graph's tracer to deliver the events held
        // so far.
        appGraph.analyticsTracerProvider.get().onConnect(desktop)

        // Polls every 10 ms until two messages arrive, failing after 5 seconds.
        withTimeout(5_000) { while (desktop.sent.size < 2) delay(10) }
        // Each message pairs the kind "event" with the event name, in tracking order.
        assertEquals(listOf("event" to "PERMISSION_TAP", "event" to "SUB_SCREEN_CLOSE"), desktop.sent)
    }
}
