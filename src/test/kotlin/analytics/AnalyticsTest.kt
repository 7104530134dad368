package analytics

import androidx.test.core.app.ApplicationProvider
import app.analytics.models.PermissionTapDetails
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

        ConsentAnalyticsTracker(Analytics(context, clients, session)).trackPermissionTap(false)

        val expected = listOf("PERMISSION_TAP" to mapOf("permissionTapDetails" to PermissionTapDetails(false)))
        val appsFlyer = AppsFlyerLib.getInstance()
        withTimeout(5_000) {
            clients.withClient { client ->
                while (client.trackedEvents.isEmpty() || appsFlyer.loggedEvents.isEmpty()) kotlinx.coroutines.delay(10)
                assertEquals(expected, client.trackedEvents)
            }
        }
        assertEquals(expected, appsFlyer.loggedEvents)
        assertEquals(session.listener, appsFlyer.conversionListener)
    }
}
