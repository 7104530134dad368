/*
 * Robolectric test that signing in through onboarding starts AppsFlyer's purchase observation for
 * the signed-in user. It puts a plan and extra parameters on the analytics session, waits for the
 * session's AppsFlyer setup, launches MainActivity and sends the onboarding permission intent. It
 * then runs the main looper until the purchase client observes, and checks the customer user id,
 * the client's flags and store, and what both purchase data sources report.
 */
package analytics

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.analytics.models.BillingPeriod
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.SubscriptionDetails
import app.di.analyticsProvider
import app.di.userPrefsProvider
import app.viewmodel.screenViewModelFactory
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.Store
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingViewModel
import onboardingmodel.OnboardingAction
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.appGraph
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class AppsFlyerStartActionTest {

    @Test
    fun signingInStartsAppsFlyerWithTheUserAndObservesPurchasesWithTheSessionsPlanAndExtras() {
        val session = appGraph.analyticsProvider.get().session
        val plan = SubscriptionDetails(null, BillingPeriod.ANNUAL, 29.99f, "annual_29.99", PlanTier.PRO, PlanVariant.REGULAR)
        // Plan and extras are placed on the session up front; both data sources must later report
        // them merged into one map.
        session.currentSubscription = plan
        session.extraParams = mapOf("placement" to "onboarding")
        runBlocking { withTimeout(5_000) { session.awaitAppsFlyer() } }

        // The get-started screen's permission answer signs the user in.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Using the activity as the store owner gives the same onboarding view model the
        // activity's screens would get.
        ViewModelProvider(activity, screenViewModelFactory(activity))[OnboardingViewModel::class.java]
            .handleIntent(OnboardingAction.Permission(isSystemAccepted = true))

        // Sign-in completes on the main looper, so the loop idles it and sleeps 10 ms until
        // observing is true or 5 seconds pass; runCatching counts a purchase client that cannot be
        // read yet as not observing.
        val deadline = System.currentTimeMillis() + 5_000
        while (runCatching { !session.purchaseClient.observing }.getOrDefault(true) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Sign-in must have stored a user id; the !! fails the test with a NullPointerException
        // otherwise.
        val userId = appGraph.userPrefsProvider.get().userId!!
        val client = session.purchaseClient
        assertEquals(userId, AppsFlyerLib.getInstance().customerUserId)
        assertTrue(client.observing && client.logSubscriptions && client.autoLogInApps && !client.sandbox)
        assertEquals(Store.GOOGLE, client.store)
        val expected = mapOf("subscription" to plan, "placement" to "onboarding")
        // Even an empty purchase list yields the merged map: the plan under "subscription" plus
        // the "placement" extra.
        assertEquals(expected, client.inAppDataSource!!.onNewPurchases(emptyList()))
        assertEquals(expected, client.subscriptionDataSource!!.onNewPurchases(emptyList()))
    }
}
