/*
 * Drives the age and eye-colour profile steps inside MainActivity's navigation host and checks
 * where each choice leads. Screen inputs go in by storing params in ConsentKeyStore's cache under
 * a key and navigating to a route that carries only that key. The next screen's params come back
 * the same way, from the uuid argument of the current back-stack entry. Picking an age should open
 * the eye screen, back should return to age, and picking a colour should reach face shape with the
 * profile intention and both analytics choices.
 */
package createprofile

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileAgeSelect
import app.analytics.models.ProfileEyeSelect
import app.createprofile3.CreateProfileParams
import app.models.Gender
import app.navigation.AgeScreenDestination
import app.navigation.EyesScreenDestination
import app.navigation.FaceShapeScreenDestination
import app.navigation2.NavControllerRegistry
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.age.AgeInputParams
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams
import veltenix.app.ui.MainActivity
import java.util.concurrent.TimeUnit

/** The age and eye-colour steps in the running app (MainActivity's nav host, their view models from the app's graph). */
@RunWith(RobolectricTestRunner::class)
class EyesViewModelTest {

    /**
     * Launching MainActivity makes its nav host live, so the registry below holds its controller.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anAgeGoesOnToTheEyeColoursWhosePickGoesOnToFaceShapeAndBackLeaves() {
        // The test takes the last key of the registry's map as the controller the activity just
        // created.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val photos = arrayListOf(Uri.parse("content://photos/1"))
        // The age screen reads its inputs from this cache entry; the key here must match the one
        // the route on the next line carries.
        ConsentKeyStore.cache[ConsentKey("age")] = AgeInputParams(CreateProfileParams(photos, Gender.FEMALE), Profile(1, "p1", 1, null))
        rule.runOnUiThread { navController.navigate(AgeScreenDestination(ConsentKey("age")).route) }
        rule.waitForIdle()
        rule.onNodeWithText("20–39").performClick()
        // Moving the main looper clock forward 300 ms runs any delayed work posted after the pick
        // before the route is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        // Routes are compared with the route pattern because the live route carries the concrete
        // key.
        assertEquals(EyesScreenDestination.routePattern, navController.currentDestination!!.route)

        // The back button is found by its localized content description, so this still holds if
        // the string changes.
        rule.onNodeWithContentDescription(context.getString(R.string.back)).performClick()
        rule.waitForIdle()
        assertEquals(AgeScreenDestination.routePattern, navController.currentDestination!!.route)

        // Picking the age a second time shows the age screen still works after coming back to it.
        rule.onNodeWithText("20–39").performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()
        rule.onNodeWithText(context.getString(R.string.eyes_title)).assertExists()
        rule.onNodeWithText(context.getString(R.string.eye_colour_green)).performClick()
        rule.waitForIdle()
        assertEquals(FaceShapeScreenDestination.routePattern, navController.currentDestination!!.route)
        // The face-shape params are looked up under the uuid argument of the entry now on top.
        val params = ConsentKeyStore.cache[ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)] as FaceShapeInputParams
        // The intention is expected as a CreateProfile of the state package, built from the same
        // photos and gender that were given to the age step.
        assertEquals(app.createprofile.state.CreateProfile(photos, Gender.FEMALE), params.intention)
        assertEquals(ProfileEyeSelect.GREEN, params.analyticsProfile.eye)
        assertEquals(ProfileAgeSelect.AGE_20_39, params.analyticsProfile.age)
    }
}
