/*
 * Robolectric test that DispatchHolder, built over the graph's analytics and the number 26, starts
 * its screen session on trackBack and sends exactly one BACK_TAP event carrying the given profile
 * under the "profile" key.
 */
package app.analytics2

import veltenix.app.appGraph
import app.di.sdkClientHolderProvider
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.coroutines.AppDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchHolderTest {

    @Test
    fun trackBackSendsTheProfileThroughTheScreenAnalytics() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val clients = appGraph.sdkClientHolderProvider.get()
        val holder = DispatchHolder(appGraph.analyticsProvider.get(), 26)
        val profile = Profile(number = 1, id = "p1", goodPhotosCount = 3, gender = null)

        holder.trackBack(profile)

        // A set startedAt shows that trackBack started the screen session.
        assertNotNull(holder.screenSession.startedAt)
        withTimeout(5_000) {
            // Polls the client every 10 ms until an event arrives, within 5 seconds, then requires
            // that single event.
            clients.withClient { client ->
                while (client.trackedEvents.isEmpty()) delay(10)
                assertEquals(listOf("BACK_TAP" to mapOf("profile" to profile)), client.trackedEvents)
            }
        }
    }
}
