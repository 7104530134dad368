/*
 * Runs the paywall inside MainActivity under Robolectric and taps each of its controls. Results
 * are checked through the fake StoreBillingClient, shown toasts, started activities and the
 * navigation back stack. openThePaywall reaches the paywall through the same tracker call the app
 * makes, then idles the main looper so the store connection settles. After every test the store's
 * purchases are cleared, because they are held statically and would leak into the next test. The
 * file-level suppression lets the test reach members that are internal to other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import veltenix.app.awaitCondition
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.analytics.models.SubScreenSource
import app.analytics2.CreateProfileTracker
import app.core.navigation.GetStartedDestination
import app.navigation.CreateProfileStartDestination
import app.navigation.PaywallScreenDestination
import app.navigation2.NavControllerRegistry
import app.paywall.PaywallType
import com.android.billingclient.api.StoreBillingClient
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import app.di.AppComponent
import app.di.contextHolderProvider
import veltenix.app.R
import veltenix.app.VeltenixApplication
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class PaywallScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The last key of the registry is taken as the NavController of the running activity.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()

    @After
    fun forgetTheStoresPurchases() = StoreBillingClient.purchases.clear()

    /**
     * Polls the condition until it holds and leaves the timing to awaitCondition.
     */
    private fun waitUntil(condition: () -> Boolean) = rule.awaitCondition(200, 20, true, condition)

    /** Opens the paywall as its caller in the app does, and lets the store connect. */
    private fun openThePaywall() {
        // The navigator wraps the current back stack entry, so the tracker navigates from the
        // screen that is showing.
        val navigator = DestinationsNavController(navController, navController.currentBackStackEntry!!)
        rule.runOnUiThread { CreateProfileTracker(navigator, emptyList()).show(SubScreenSource.ONBOARDING, PaywallType("paywall01"), null) }
        rule.waitForIdle()
        // Advancing the main looper by one second lets callbacks posted by the store run. The
        // waitForIdle calls on either side settle composition first and then redraw with the
        // result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.waitForIdle()
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)
    }

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * nextStartedActivity removes the intent it returns, so each call reads the link opened after
     * the previous one.
     */
    private fun nextOpenedLink() = shadowOf(rule.activity).nextStartedActivity.data.toString()

    @Test
    fun everyTapOfThePaywallIsCarriedOut() {
        openThePaywall()
        // Baselines are taken here so toasts and flows left over from opening the paywall don't
        // count in the checks below.
        val toasts = ShadowToast.shownToastCount()
        val flows = StoreBillingClient.launchedFlows.size
        tap("Subscribe")
        // The fake store cancels the launched flow, so Subscribe ends in a cancellation toast.
        // Restore and Weekly each add one more toast. The three taps together add three launched
        // flows, and the last flow carries the weekly plan's single product id.
        waitUntil { ShadowToast.shownToastCount() == toasts + 1 }
        assertEquals("The purchase was cancelled", ShadowToast.getTextOfLatestToast())
        tap("Restore")
        waitUntil { ShadowToast.shownToastCount() == toasts + 2 }
        tap("Weekly")
        waitUntil { ShadowToast.shownToastCount() == toasts + 3 }
        assertEquals(flows + 3, StoreBillingClient.launchedFlows.size)
        assertEquals(listOf("veltenix.sub.pro.wk_wotrial_6.99"), StoreBillingClient.launchedFlows.last())

        tap("Privacy")
        rule.waitForIdle()
        assertEquals(rule.activity.getString(R.string.legal_privacy_url), nextOpenedLink())
        tap("Terms")
        rule.waitForIdle()
        assertEquals(rule.activity.getString(R.string.legal_terms_url), nextOpenedLink())

        tap("All plans")
        rule.waitForIdle()
        // One annual plan on show, and both in the sheet of all plans.
        assertEquals(3, rule.onAllNodesWithText("Annual").fetchSemanticsNodes().size)

        // Continue leads to the create-profile start. Popping it returns to the paywall, where Not
        // now goes on to GetStarted.
        tap("Continue")
        rule.waitForIdle()
        assertEquals(CreateProfileStartDestination.route, navController.currentDestination!!.route)
        rule.runOnUiThread { navController.popBackStack() }
        rule.waitForIdle()
        tap("Not now")
        waitUntil { navController.currentDestination!!.route == GetStartedDestination.route }

        openThePaywall()
        tap("Close")
        waitUntil { navController.currentDestination!!.route == GetStartedDestination.route }
    }

    @Test
    fun aPlanAlreadyOwnedOpensItsPageInTheStore() {
        openThePaywall()
        // buyNextFlow makes the fake store complete the next flow as a purchase, so Subscribe
        // leads on to GetStarted. The bought product id is then read from that flow.
        StoreBillingClient.buyNextFlow()
        tap("Subscribe")
        waitUntil { navController.currentDestination!!.route == GetStartedDestination.route }
        val bought = StoreBillingClient.launchedFlows.last().single()
        // The store still owns the plan while the entitlement check answers unpaid.
        ((rule.activity.application as VeltenixApplication).generatedComponent() as AppComponent).contextHolderProvider.get().premiumGranted = false

        openThePaywall()
        tap("Subscribe")
        // With the plan still owned, a second Subscribe opens the store's subscriptions page for
        // that product id and this package instead of launching a new flow.
        waitUntil { shadowOf(rule.activity).peekNextStartedActivity() != null }
        assertEquals(
            "https://play.google.com/store/account/subscriptions?sku=$bought&package=${rule.activity.packageName}",
            nextOpenedLink()
        )
    }

    @Test
    fun theCreateProfileStartShowsThePurchaseIntroWhoseButtonOpensTheAccountsSubscriptions() {
        // Navigates straight to the create-profile start. Its intro button opens the store's
        // account subscriptions page without any product id.
        rule.runOnUiThread { navController.navigate(CreateProfileStartDestination.route) }
        rule.waitForIdle()
        rule.onNodeWithText("YOUR SUBSCRIPTION").assertExists()
        rule.onNodeWithText("Manage your plan in your account").assertExists()
        rule.onNodeWithText("Go to account").performClick()
        rule.waitForIdle()
        assertEquals("https://play.google.com/store/account/subscriptions", nextOpenedLink())
    }
}
