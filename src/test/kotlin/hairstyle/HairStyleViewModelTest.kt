/*
 * Opens the hair-style profile step in MainActivity by seeding its params in ConsentKeyStore and
 * navigating to its route. One test finds the video's TextureView in the view tree, expects it to
 * be square, and expects "Yes" to open face zones with the profile's hairstyle set. The other
 * expects back to finish the activity.
 */
package hairstyle

import android.net.Uri
import android.os.Parcelable
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.models.Profile
import app.models.Gender
import app.navigation.FaceZonesScreenRoute
import app.navigation.HairStyleScreenRoute
import app.navigation2.NavControllerRegistry
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams
import veltenix.app.ui.MainActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HairStyleViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val photo = Uri.parse("content://photos/1")
    private val profile = Profile(1, "p1", 1, null)

    /**
     * Depth-first search of the view tree that returns the first TextureView found, or null.
     */
    private fun View.texture(): TextureView? =
        this as? TextureView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).texture() } }

    /**
     * Stores the params before navigating, since the screen reads them by the "hair" key in its
     * route.
     */
    private fun openHairStyle() = NavControllerRegistry.graphsByController.keys.last().also {
        // The unqualified CreateProfile resolves in this test's package; the expected face-zones
        // params below use app.createprofile2's type.
        ConsentKeyStore.cache[ConsentKey("hair")] = HairStyleInputParams(CreateProfile(arrayListOf<Parcelable?>(photo), Gender.MALE), profile)
        rule.runOnUiThread { it.navigate(HairStyleScreenRoute("hair").route) }
        rule.waitForIdle()
    }

    @Test
    fun theVideoPlaysInASquareAndAPickGoesOnToFaceZones() {
        val navController = openHairStyle()
        val video = rule.activity.window.decorView.texture()!!
        // The video view is expected to be laid out square.
        assertEquals(video.height, video.width)

        rule.onNodeWithText("Yes").performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()

        assertEquals(FaceZonesScreenRoute.route, navController.currentDestination!!.route)
        val uuid = navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!
        // The same photos and gender, with the profile copied and hairstyle set true by the "Yes"
        // pick.
        val expected = FaceZonesInputParams(app.createprofile2.CreateProfile(arrayListOf(photo), Gender.MALE), profile.copy(hairstyle = true))
        assertEquals(expected, ConsentKeyStore.cache[ConsentKey(uuid)])
    }

    @Test
    fun backClosesTheApp() {
        openHairStyle()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        // Back on this step finishes the activity instead of popping to an earlier screen.
        assertTrue(rule.activity.isFinishing)
    }
}
