/*
 * Runs the face-zones screen in the full app to check two exits. Zone chips toggle, and Create
 * profile stays disabled until some zone is picked. Continue hands the picked zones and the
 * intention to the create-profile screen through ConsentKeyStore. Create profile first opens the
 * paywall; once the test billing client connects and a purchase is bought, the flow reaches the
 * create-profile screen. The photo is made unreadable, and an After hook clears the billing
 * client's purchases so one test's purchase cannot carry into the next.
 */
package app.createprofile2

import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.navigation.PaywallScreenDestination
import com.android.billingclient.api.StoreBillingClient
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.analytics.models.Profile
import app.analytics.models.ProfileFocusAreaSelect
import app.navigation.CreateProfileScreenDestination
import app.navigation.FaceZonesScreenRoute
import app.navigation2.NavControllerRegistry
import app.photos.Gender
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams
import veltenix.app.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class FaceZonesViewModelTest {

    /** [uri] as a photo whose provider fails to read it, as for a photo gone since it was picked. */
    private fun unreadable(uri: Uri) = uri.also {
        // The stream is registered on the shadow of the application's content resolver, so any
        // read of this uri through that resolver throws; also hands back the same uri so it can be
        // used inline.
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
            .registerInputStream(it, object : java.io.InputStream() { override fun read(): Int = throw java.io.IOException("gone") })
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tappedZonesEnableCreateProfileAndContinueGoesOnWithThem() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val photos = arrayListOf(unreadable(Uri.parse("content://photos/1")))
        ConsentKeyStore.cache[ConsentKey("zones")] = FaceZonesInputParams(CreateProfile(photos, Gender.FEMALE), Profile(1, "p1", 1, null))
        rule.runOnUiThread { navController.navigate(FaceZonesScreenRoute("zones").route) }
        rule.waitForIdle()

        rule.onNodeWithText("Create profile").assertIsNotEnabled()
        // Hair is tapped twice, so it toggles off again and only Eyes stays picked, which is why
        // focusArea below holds just EYES.
        rule.onNodeWithText("Hair").performClick()
        rule.onNodeWithText("Eyes").performClick()
        rule.onNodeWithText("Hair").performClick()
        rule.onNodeWithText("Create profile").assertIsEnabled()
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()

        // The create-profile screen starts its uploads at once (and this photo can't be read, so its error dialog follows).
        val entry = navController.currentBackStack.value.last { it.destination.route == CreateProfileScreenDestination.route }
        // The input is read by the uuid argument of that back stack entry, the key under which the
        // navigation stored it.
        val params = ConsentKeyStore.cache[ConsentKey(entry.arguments!!.getString("uuid")!!)] as CreateProfileInputParams
        // The expected value uses the CreateProfile from app.createprofile, not the one this
        // test's own package resolves for the input.
        assertEquals(app.createprofile.CreateProfile(photos, Gender.FEMALE), params.intention)
        assertEquals(listOf(ProfileFocusAreaSelect.EYES), params.analyticsProfile.focusArea)
    }

    @After
    fun forgetTheStoresPurchases() = StoreBillingClient.purchases.clear()

    @Test
    fun createProfileGoesThroughTheFirstProfilePaywallAndAPurchaseGoesOn() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val photos = arrayListOf(unreadable(Uri.parse("content://photos/1")))
        ConsentKeyStore.cache[ConsentKey("zones")] = FaceZonesInputParams(CreateProfile(photos, Gender.FEMALE), Profile(1, "p1", 1, null))
        rule.runOnUiThread { navController.navigate(FaceZonesScreenRoute("zones").route) }
        rule.waitForIdle()
        rule.onNodeWithText("Nose").performClick()
        rule.onNodeWithText("Create profile").performClick()
        rule.waitForIdle()
        // With Nose picked, Create profile does not go straight on but lands on the paywall route
        // first.
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)

        // The store connects after the billing connection's first one-second backoff; the test's purchase is bought.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.waitForIdle()
        StoreBillingClient.buyNextFlow()
        rule.onNodeWithText("Subscribe").performScrollTo().performClick()
        // Polls up to 100 rounds, idling the main looper and Compose and sleeping 20 ms between
        // rounds, which gives the purchase result about two seconds of sleeps to arrive. It
        // returns as soon as the create-profile screen is anywhere on the back stack.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            rule.waitForIdle()
            if (navController.currentBackStack.value.any { it.destination.route == CreateProfileScreenDestination.route }) return
            Thread.sleep(20)
        }
        // Reached only when no round found that screen; the message names the route the flow
        // stalled on.
        throw AssertionError("still on ${navController.currentDestination!!.route}")
    }
}
