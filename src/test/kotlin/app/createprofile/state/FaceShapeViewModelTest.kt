/*
 * Drives the face-shape screen inside the full app activity through the app's own navigation
 * controller, with the screen's input placed in ConsentKeyStore under the key that its route
 * carries. One test checks that picking a shape and tapping Continue lands on the makeup route,
 * with the pick and the intention handed on through the store. The other checks that Back returns
 * to whatever route was current before. Each test takes the last registered controller, so the
 * rule's activity must already have registered its controller when the test body starts.
 */
package app.createprofile.state

import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.models.Profile
import app.analytics.models.ProfileFaceShapeSelect
import app.makeup.CreateProfileIntention
import app.models.Gender
import app.navigation.FaceShapeScreenDestination
import app.navigation.MakeupScreenRoute
import app.navigation2.NavControllerRegistry
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams
import veltenix.app.feature.createprofile.screens.makeup.MakeupInputParams
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class FaceShapeViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aTappedShapeGoesOnWithContinueToMakeup() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val photos = arrayListOf(Uri.parse("content://photos/1"))
        // Only the stored parcel is left, as after the process was restarted.
        ConsentKeyStore.put(ConsentKey("face-shape"), FaceShapeInputParams(CreateProfile(photos, Gender.FEMALE), Profile(1, "p1", 1, null)))
        ConsentKeyStore.cache.clear()
        rule.runOnUiThread { navController.navigate(FaceShapeScreenDestination("face-shape").route) }
        rule.waitForIdle()

        // The second shape in the picker is the one the assertion below expects to come through as
        // SQUARE.
        rule.onAllNodesWithContentDescription("shape")[1].performClick()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()

        assertEquals(MakeupScreenRoute.route, navController.currentDestination!!.route)
        // The makeup screen's input is looked up by the uuid argument of the new back stack entry,
        // the same key scheme used to feed the face-shape screen.
        val params = ConsentKeyStore.cache[ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)] as MakeupInputParams
        assertEquals(CreateProfileIntention(photos, Gender.FEMALE), params.intention)
        assertEquals(ProfileFaceShapeSelect.SQUARE, params.analyticsProfile.faceShape)
    }

    @Test
    fun backGoesBack() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // Here the input goes straight into the in-memory cache, so the screen opens without any
        // stored copy.
        ConsentKeyStore.cache[ConsentKey("face-shape")] = FaceShapeInputParams(CreateProfile(arrayListOf(), Gender.MALE), Profile(1, "p1", 1, null))
        // Recorded before navigating, so the Back tap can be checked against this exact route
        // rather than a fixed one.
        val before = navController.currentDestination!!.route
        rule.runOnUiThread { navController.navigate(FaceShapeScreenDestination("face-shape").route) }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        assertEquals(before, navController.currentDestination!!.route)
    }
}
