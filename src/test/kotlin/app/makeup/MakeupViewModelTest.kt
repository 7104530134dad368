/*
 * Runs MainActivity and drives the makeup screen through the app's real nav graph. The screen's
 * input params are put in ConsentKeyStore under the key its route carries, the route is opened, a
 * choice is tapped and Continue is pressed. The test then expects the retouch route, with a new
 * uuid argument whose stored params hold the same photos, gender and profile as the makeup input.
 */
package app.makeup

import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.models.Profile
import app.models.Gender
import app.navigation.MakeupScreenRoute
import app.navigation.RetouchScreenRoute
import app.navigation2.NavControllerRegistry
import app.retouch.CreateProfile
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.feature.createprofile.screens.makeup.MakeupInputParams
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class MakeupViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aChoiceSavedWithContinueGoesOnToRetouch() {
        // This is the newest controller in the registry, which the test takes to be the activity's
        // nav host controller.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val photos = arrayListOf(Uri.parse("content://photos/1"))
        val profile = Profile(1, "p1", 1, null)
        // The screen looks its params up under the key in its route, so they must be cached before
        // navigating.
        ConsentKeyStore.cache[ConsentKey("makeup")] = MakeupInputParams(CreateProfileIntention(photos, Gender.MALE), profile)
        // Navigation has to run on the UI thread.
        rule.runOnUiThread { navController.navigate(MakeupScreenRoute("makeup").route) }
        rule.waitForIdle()

        rule.onNodeWithText("I'm a woman").performClick()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()

        assertEquals(RetouchScreenRoute.route, navController.currentDestination!!.route)
        // The retouch screen gets its own uuid, and its params are found in the cache under that
        // key.
        val uuid = navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!
        assertEquals(RetouchInputParams(CreateProfile(photos, Gender.MALE), profile), ConsentKeyStore.cache[ConsentKey(uuid)])
    }
}
