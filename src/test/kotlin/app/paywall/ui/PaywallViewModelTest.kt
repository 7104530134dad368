/*
 * Runs the paywall inside MainActivity against StoreBillingClient, whose purchases, acknowledged
 * tokens and buyNextFlow the tests read and drive. The first test reaches the paywall from the
 * gender screen and checks that the store's plans appear once billing has connected. The second
 * opens the paywall through CreateProfileTracker.show and buys a plan. It then checks that the app
 * goes to GetStarted, puts Purchased in the start entry's saved state, acknowledges the token and
 * reports premium. Purchases are cleared after each test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.ui

import android.net.Uri
import veltenix.app.awaitCondition
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import app.analytics.models.SubScreenSource
import app.analytics2.CreateProfileTracker
import app.core.navigation.GetStartedDestination
import app.di.AppComponent
import app.di.contextHolderProvider
import app.navigation.GenderScreenRoute
import app.navigation.PaywallScreenDestination
import app.navigation2.NavControllerRegistry
import app.onboarding.flow.PhotoSelectionStep
import app.onboarding.model.OnboardingFlowType
import app.paywall.PaywallType
import app.paywall.Purchased
import app.update2.UpdateViewModel
import app.viewmodel.screenViewModelFactory
import com.android.billingclient.api.StoreBillingClient
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forgetTheStoresPurchases() = StoreBillingClient.purchases.clear()

    /**
     * Polls through the rule with fixed arguments; used where the app finishes its work after the
     * click.
     */
    private fun waitUntil(condition: () -> Boolean) = rule.awaitCondition(200, 20, true, condition)

    @Test
    fun theFirstProfilePlacementOpensThePaywallWithTheStoresPlans() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // Gender params with one photo, stored under the key the route carries.
        ConsentKeyStore.cache[ConsentKey("gender")] =
            GenderInputParams(PhotoSelectionStep(arrayListOf(Uri.parse("content://photos/1")), 0.5f, OnboardingFlowType.WITHOUT_AGE))
        rule.runOnUiThread { navController.navigate(GenderScreenRoute(ConsentKey("gender")).route) }
        rule.waitForIdle()
        // The woman option leads to the paywall for the first-profile placement.
        rule.onNodeWithText("I'm a woman").performClick()
        // Advances the looper clock so delayed work started by the click runs before the route is
        // checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)
        // The store connects after the billing connection's first one-second backoff.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.waitForIdle()
        // These plan names come from the store once it has connected.
        rule.onNodeWithText("Annual").assertExists()
        rule.onNodeWithText("Weekly").assertExists()
    }

    @Test
    fun aPurchaseATestMakesUnlocksIsAcknowledgedAndReturnsBought() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // Captured before the paywall is pushed; the purchase result is later looked for in this
        // entry's saved state.
        val start = navController.currentBackStackEntry!!
        // The app's update view model (SwitchingProvider2 id 20) starts the purchase pipelines.
        ViewModelProvider(rule.activity, screenViewModelFactory(rule.activity))[UpdateViewModel::class.java]
        rule.runOnUiThread {
            // The navigator is bound to the start entry, so the paywall opens above it with the
            // ONBOARDING source and no payload.
            CreateProfileTracker(DestinationsNavController(navController, start), emptyList())
                .show(SubScreenSource.ONBOARDING, PaywallType("paywall01"), null)
        }
        rule.waitForIdle()
        // Gives the store the same one-second connection delay as in the first test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.waitForIdle()

        // Called before the tap that starts the purchase flow.
        StoreBillingClient.buyNextFlow()
        // Subscribe is scrolled into view before it is clicked.
        rule.onNodeWithText("Subscribe").performScrollTo().performClick()
        waitUntil { navController.currentDestination!!.route == GetStartedDestination.route }
        // The result is searched for by value under any key, so the check does not depend on the
        // key's name.
        assertTrue(start.savedStateHandle.keys().any { start.savedStateHandle.get<Any>(it) == Purchased })
        val token = StoreBillingClient.purchases.last().purchaseToken
        // Acknowledgement can finish after the navigation back, so it is waited for on its own.
        waitUntil { token in StoreBillingClient.acknowledged }
        val component = (rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The app component is taken from the application so the check reads the app's own premium
        // state.
        assertTrue(component.contextHolderProvider.get().hasPremium())
    }
}
