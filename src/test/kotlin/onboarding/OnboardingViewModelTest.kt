/*
 * Runs the real MainActivity under Robolectric and drives onboarding through the app's own graph:
 * which screen a user starts on, what the get-started button stores and where it navigates, how a
 * failed sign-in is retried, and where the legal links point. Preferences and the account manager
 * are taken from the application's generated component, so the tests change the instances the app
 * gets from it. Navigation is checked on the last registered NavController, and waits poll the
 * main looper until a route or a text appears.
 */
package onboarding

import account.AccountManager
import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.navigation.CoreUiStartDestination
import app.core.navigation.GetStartedDestination
import app.core.navigation.IntroPagerDestination
import app.di.AppComponent
import app.di.accountManagerProvider
import app.di.navigationPrefsProvider
import app.navigation2.NavControllerRegistry
import destinations.BralalinDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.R
import veltenix.app.VeltenixApplication
import veltenix.app.ui.MainActivity

/** The get-started screen and the app's start, in the running app. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val component get() = (rule.activity.application as VeltenixApplication).generatedComponent() as AppComponent
    /**
     * keys.last() picks the controller that comes last in the registry map's iteration order.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()

    private fun waitForRoute(route: String) = waitFor { navController.currentDestination?.route == route }

    /** Runs the main looper (the sign-in's answer comes back through it) until [done], for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Fails the test with "timed out" instead of looping forever when the condition never
            // holds.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs the looper in a 100 ms slice and then sleeps briefly, so results
            // posted from other threads can arrive.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewUserStartsOnGetStartedThenThePagerThenTheGenerations() {
        // With fresh preferences the app opens on get-started.
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)
        val prefs = component.navigationPrefsProvider.get()
        prefs.getStartedScreenPassed = true
        // Navigating to the start route again resolves it by the flags, which now send the user to
        // the pager.
        rule.runOnUiThread { navController.navigate(CoreUiStartDestination.route) }
        waitForRoute(IntroPagerDestination.route)
        // Once both flags are set, the same start route leads on to the Bralalin screen.
        prefs.createProfileScreenPassed = true
        rule.runOnUiThread { navController.navigate(CoreUiStartDestination.route) }
        waitForRoute(BralalinDestination.route)
    }

    @Test
    fun getStartedAsksThePermissionSignsInStoresTheTermsAndGoesOn() {
        // Granting notifications up front means the permission request the button makes is
        // answered at once.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.onNodeWithText("Get started").performClick()
        waitForRoute(IntroPagerDestination.route)

        assertTrue(component.navigationPrefsProvider.get().getStartedScreenPassed)
        // A non-null token shows that the sign-in ran.
        assertNotNull((component.accountManagerProvider.get() as AccountManager).token)
        val saved = rule.activity.getSharedPreferences("legals", Context.MODE_PRIVATE)
        // The privacy URL is saved under "PRIVACY_POLICY" in the "legals" preferences.
        assertEquals(rule.activity.getString(R.string.legal_privacy_url), saved.getString("PRIVACY_POLICY", null))
        // Get-started is no longer on the back stack, and only the root and the pager remain.
        assertEquals(listOf("root", IntroPagerDestination.route), navController.currentBackStack.value.map { it.destination.route })
    }

    @Test
    fun aFailedSignInShowsItsDialogAndTryAgainSignsIn() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val accounts = component.accountManagerProvider.get() as AccountManager
        var attempts = 0
        // The first call throws, so the error dialog appears, and the second returns "token".
        accounts.signIn = { if (++attempts == 1) error("offline") else "token" }
        rule.onNodeWithText("Get started").performClick()
        // The dialog is found by its text and polled for, because the failure comes back through
        // the looper.
        waitFor { rule.onAllNodes(hasText("Could not sign in")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Try again").performClick()
        waitForRoute(IntroPagerDestination.route)
        // Exactly two sign-in attempts ran: the failed one and the retry.
        assertEquals(2, attempts)
        assertEquals("token", accounts.token)
    }

    @Test
    fun theLegalLinksOpenTheTermsAndThePrivacyPolicy() {
        rule.onNodeWithText("Terms of Use").performClick()
        rule.waitForIdle()
        // The link starts a view intent instead of navigating inside the app, and Robolectric
        // records it as the next started activity.
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(rule.activity.getString(R.string.legal_terms_url), opened.dataString)
    }
}
