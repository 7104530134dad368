/*
 * Opens the retouch screen inside MainActivity with its input placed straight into the
 * ConsentKeyStore cache, under the key the route names. It then checks both ways out of the
 * screen. Choosing Retouched moves to the hair-style screen with the same photos and gender and
 * the profile marked as retouched. Back returns to whatever screen was showing before.
 */
package app.retouch

import android.net.Uri
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.models.Profile
import app.models.Gender
import app.navigation.HairStyleScreenRoute
import app.navigation.RetouchScreenRoute
import app.navigation2.NavControllerRegistry
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams
import veltenix.app.ui.MainActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RetouchViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val photos = arrayListOf(Uri.parse("content://photos/1"))
    private val profile = Profile(1, "p1", 1, null)

    /**
     * The params are written before navigating because the screen looks them up by the "retouch"
     * key once it opens. The function returns the controller it navigated.
     */
    private fun openRetouch() = NavControllerRegistry.graphsByController.keys.last().also {
        ConsentKeyStore.cache[ConsentKey("retouch")] = RetouchInputParams(CreateProfile(photos, Gender.FEMALE), profile)
        rule.runOnUiThread { it.navigate(RetouchScreenRoute("retouch").route) }
        rule.waitForIdle()
    }

    @Test
    fun choosingRetouchedGoesOnToHairStyleWithTheRetouchInTheProfile() {
        val navController = openRetouch()
        rule.onNodeWithText("Retouched").performClick()
        // Advances the main looper 300 ms so work posted with a delay after the tap has run before
        // the route is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()

        assertEquals(HairStyleScreenRoute.route, navController.currentDestination!!.route)
        // The hair-style screen gets a new key in its "uuid" argument, and its params are looked
        // up in the cache under that key.
        val uuid = navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!
        // The photos are copied into an ArrayList<Parcelable?> to match the hair-style
        // CreateProfile. copy(retouch = true) is the only change expected to the profile.
        val expected = HairStyleInputParams(hairstyle.CreateProfile(ArrayList<Parcelable?>(photos), Gender.FEMALE), profile.copy(retouch = true))
        assertEquals(expected, ConsentKeyStore.cache[ConsentKey(uuid)])
    }

    @Test
    fun backGoesBack() {
        // The route is read before opening, so Back must lead to exactly this one.
        val before = NavControllerRegistry.graphsByController.keys.last().currentDestination!!.route
        val navController = openRetouch()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        assertEquals(before, navController.currentDestination!!.route)
    }
}
