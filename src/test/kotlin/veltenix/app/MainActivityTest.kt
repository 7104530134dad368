/*
 * Robolectric tests of MainActivity's navigation. Most take the last nav controller from
 * NavControllerRegistry, navigate on the UI thread, let the rule settle, and then assert the
 * current route or the text on screen. Screens that react to a tap after a delay are pushed along
 * by idling the main looper for 300 ms before the check. startFrom replaces the rule's plain
 * launch with one started by a view intent, so that link handling runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package veltenix.app

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import app.di.appStartTrackerProvider
import app.media.ChoosePhotosIntention
import app.profile.mode.PhotoFlowMode
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.AgeScreenDestination
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import navargs.ConsentKey
import navargs.ConsentKeyStore
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.analytics.models.SubScreenSource
import app.analytics2.CreateProfileTracker
import app.biometric.consent2.BiometricConsentDestination
import app.biometric.consent2.BiometricStartDestination
import app.media.BiometricConsentPayload
import veltenix.app.core.biometric.BiometricConsentInputParams
import app.navigation.PaywallScreenDestination
import app.paywall.PaywallType
import android.Manifest
import android.app.Activity
import androidx.compose.ui.test.onNodeWithContentDescription
import app.core.navigation.ConfirmationDestination
import app.core.navigation.GetStartedDestination
import app.core.navigation.IntroPagerDestination
import app.core.navigation.NotificationDestination
import app.core.navigation.QuestionDestination
import destinations.DalneBexDestination
import org.robolectric.Shadows.shadowOf
import app.navigation2.NavControllerRegistry
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import screen.navigation.ActivityScreenHost
import veltenix.app.ui.MainActivity
import java.io.File

/** Starts the app and writes what its first screen shows to target/screen/ (main.png, main.txt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheFirstScreen() {
        rule.waitForIdle()
        // The unmerged tree at unlimited depth keeps every semantics node, so the text dump lists
        // each element separately.
        val tree = rule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE)
        val dir = File("target/screen").apply { mkdirs() }
        File(dir, "main.txt").writeText(tree)
        // The decor view is drawn into a bitmap of its own size, and native graphics mode makes
        // that drawing produce real pixels.
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The last registered controller is taken as the activity's nav host, and each test below
        // repeats this lookup.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)

        // Navigation must run on the UI thread; waitForIdle then lets the new destination compose
        // before its route is checked.
        rule.runOnUiThread { navController.navigate(BiometricStartDestination.route) }
        rule.waitForIdle()
        assertEquals(BiometricStartDestination.route, navController.currentDestination!!.route)
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun screenNavigatorGoesBackThenClosesTheActivity() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(BiometricStartDestination.route) }
        rule.waitForIdle()

        // The host wraps the activity and a navigator built from the current back-stack entry,
        // which at this point is the biometric start screen.
        val host = ActivityScreenHost(rule.activity, DestinationsNavController(navController, navController.currentBackStackEntry!!))
        rule.runOnUiThread { host.activityNavigator.navigateBack() }
        rule.waitForIdle()
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)

        // After going back to the first screen, finish is expected to end the activity rather than
        // pop further.
        host.activityNavigator.finish()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun thePaywallOpensWithItsViewModelFromTheGraph() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val navigator = DestinationsNavController(navController, navController.currentBackStackEntry!!)
        // Showing the paywall from the tracker lands on the paywall destination. The controller
        // reports that destination by its route pattern, not by a filled-in route.
        rule.runOnUiThread { CreateProfileTracker(navigator, emptyList()).show(SubScreenSource.ONBOARDING, PaywallType("first_profile"), null) }
        rule.waitForIdle()
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)
    }

    /** Starts the app from [link] (the rule's plain start closed first), as the system opens the app's links. */
    private fun startFrom(link: String): Activity {
        rule.activityRule.scenario.close()
        // launchHandled is read from the class, so it is shared across launches. Clearing it means
        // the true value the tests see later was set by this launch.
        MainActivity.launchHandled = false
        var activity: Activity? = null
        // setPackage limits the view intent to this app, and onActivity captures the launched
        // activity for the photo helpers.
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("veltenix.app")).onActivity { activity = it }
        rule.waitForIdle()
        return activity!!
    }

    @Test
    fun aLinkNamingTheExtendedFlowTakesTheChosenPhotosThroughGenderToTheAgeScreen() {
        val activity = startFrom("veltenix://start?mode=EXTENDED")
        // mode=EXTENDED in the link's query becomes the EXTENDED photo flow held by the start
        // tracker.
        assertEquals(PhotoFlowMode.EXTENDED, appGraph.appStartTrackerProvider.get().getDeeplinkData())
        assertTrue(MainActivity.launchHandled)

        val navController = rule.openChoosePhotos(ChoosePhotosIntention.Default)
        // Four PNGs, pick1.png to pick4.png, are written to the cache and returned in one picker
        // result.
        rule.pickPhotos(activity, *(1..4).map { photoFile(activity, "pick$it.png") }.toTypedArray())
        rule.onNodeWithText(activity.getString(R.string.choose_photos_continue)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("I'm a woman").performClick()
        // Advancing the main looper by 300 ms runs the delayed work the tap posted, before the
        // route is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        assertEquals(AgeScreenDestination.routePattern, navController.currentDestination!!.route)
    }

    @Test
    fun aLinkWithAnUnknownModeIsHandledAndKeepsTheShortFlow() {
        startFrom("veltenix://start?mode=FULL")
        assertEquals(PhotoFlowMode.DEFAULT, appGraph.appStartTrackerProvider.get().getDeeplinkData())
        assertTrue(MainActivity.launchHandled)
    }

    @Test
    fun theConsentScreenOpensWithItsResultChannel() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // The consent screen reads its input from ConsentKeyStore under the key its route names,
        // so the entry must be stored before navigating.
        ConsentKeyStore.cache[ConsentKey("consent")] = BiometricConsentInputParams(BiometricConsentPayload(listOf(Uri.parse("content://photos/1"))))
        rule.runOnUiThread { navController.navigate(BiometricConsentDestination("consent").route) }
        rule.waitForIdle()
        rule.onNodeWithText("Your face data").assertExists()
    }

    @Test
    fun theIntroPagerGoesThroughItsPagesOnToChoosingABadPhoto() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(IntroPagerDestination.route) }
        rule.waitForIdle()
        rule.onNodeWithText("Pick a photo you don't like").assertExists()
        // Each Continue tap moves one page on. The second tap, on the last page, leaves the pager
        // for DalneBexDestination.
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Choose the faces").assertExists()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()
        assertEquals(DalneBexDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun theNotificationScreenAsksThePermissionAndAGrantGoesBack() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // POST_NOTIFICATIONS is granted up front so the permission request comes back granted, and
        // the test expects the screen to go back on a grant.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.runOnUiThread { navController.navigate(NotificationDestination.route) }
        rule.waitForIdle()
        rule.onNodeWithText("Enable notifications").performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)
    }

    @Test
    fun theConfirmationScreenEndsTheActivityWithTheAnswer() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(ConfirmationDestination.route) }
        rule.waitForIdle()
        rule.onNodeWithText("Are you sure?").assertExists()
        rule.onNodeWithText("Next").performClick()
        // Idling for 300 ms lets the tap's effect reach the activity before isFinishing and the
        // result code are checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(rule.activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(rule.activity).resultCode)
    }

    @Test
    fun theQuestionScreenShowsItsTitleAndBackGoesBack() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(QuestionDestination.route) }
        rule.waitForIdle()
        rule.onNodeWithText("Choose one").assertExists()
        // Back pops the question screen and returns to the first screen the rule started on.
        rule.onNodeWithContentDescription("Back").performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        assertEquals(GetStartedDestination.route, navController.currentDestination!!.route)
    }
}
