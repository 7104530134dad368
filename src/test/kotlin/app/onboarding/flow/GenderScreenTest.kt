/*
 * Drives the gender screen in the running MainActivity. openOverThePhotos stores params for
 * "photos" and "gender", pushes both routes in one UI-thread block and waits for idle. Each test
 * therefore starts with gender directly above choose photos. The one photo in the gender params is
 * registered so that any read of it throws. The tests check that a right swipe and the back button
 * both return to choose photos. They also check that picking woman opens the paywall and that
 * leaving the paywall still puts create profile on the stack.
 */
package app.onboarding.flow

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.media.ChoosePhotosIntention
import app.navigation.ChoosePhotosScreenDestination
import app.navigation.CreateProfileScreenDestination
import app.navigation.GenderScreenRoute
import app.navigation.PaywallScreenDestination
import app.navigation2.NavControllerRegistry
import app.onboarding.model.OnboardingFlowType
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import veltenix.app.ui.MainActivity
import java.util.concurrent.TimeUnit

/** The gender screen in the running app (MainActivity's nav host, its view model from the app's graph), opened over choose photos. */
@RunWith(RobolectricTestRunner::class)
class GenderScreenTest {

    /** [uri] as a photo whose provider fails to read it, as for a photo gone since it was picked. */
    private fun unreadable(uri: Uri) = uri.also {
        // Registers a stream whose read() throws IOException("gone") for this Uri, so any read
        // through the content resolver fails.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
            .registerInputStream(it, object : java.io.InputStream() { override fun read(): Int = throw java.io.IOException("gone") })
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun openOverThePhotos(): NavController {
        // The controller the activity's nav host registered; routes pushed on it are what the
        // screen shows.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        ConsentKeyStore.cache[ConsentKey("photos")] = ChoosePhotosInputParams(ChoosePhotosIntention.Default)
        ConsentKeyStore.cache[ConsentKey("gender")] =
            GenderInputParams(PhotoSelectionStep(arrayListOf(unreadable(Uri.parse("content://photos/1"))), 1.5f, OnboardingFlowType.WITHOUT_AGE))
        // Both routes are pushed in one block, so gender sits directly above choose photos with no
        // idle between them.
        rule.runOnUiThread {
            navController.navigate(ChoosePhotosScreenDestination("photos").route)
            navController.navigate(GenderScreenRoute(ConsentKey("gender")).route)
        }
        // Lets composition draw the gender screen before any node is queried.
        rule.waitForIdle()
        return navController
    }

    @Test
    fun swipingToThePhotoOrTappingBackReturnsToThePhotos() {
        val navController = openOverThePhotos()
        // Takes the OnboardingViewModel from the gender entry's store. Its tracker's screen
        // session must already have a start time once the screen is shown.
        val viewModel = ViewModelProvider(navController.currentBackStackEntry!!)[OnboardingViewModel::class.java]
        assertNotNull(viewModel.analyticsTracker.screenSession.startedAt)
        // A right swipe on the root must act as back.
        rule.onRoot().performTouchInput { swipeRight() }
        rule.waitForIdle()
        assertEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)

        // The same key is reused; the params are still in the cache, so the screen opens again
        // over choose photos.
        rule.runOnUiThread { navController.navigate(GenderScreenRoute(ConsentKey("gender")).route) }
        rule.waitForIdle()
        // The back button is found by its content description, read from the app's string
        // resources.
        rule.onNodeWithContentDescription(context.getString(R.string.back)).performClick()
        rule.waitForIdle()
        assertEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
    }

    @Test
    fun anUnpaidUsersPickOpensThePaywallAndLeavingItStillCreatesTheProfile() {
        val navController = openOverThePhotos()
        rule.onNodeWithText(context.getString(R.string.create_profile_screen_i_m_woman)).performClick()
        // Advances the main looper clock by 300 ms, so delayed work started by the click runs
        // before the route is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        // The user has not paid, so the pick leads to the paywall.
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)

        // A system back press, dispatched on the UI thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        // The create-profile screen starts its uploads at once (and these photos can't be read, so its error dialog follows).
        assertTrue(navController.currentBackStack.value.any { it.destination.route == CreateProfileScreenDestination.routePattern })
    }
}
