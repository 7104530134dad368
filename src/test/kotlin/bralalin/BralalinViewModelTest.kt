/*
 * Drives the bralalin list screen inside the running MainActivity, navigating by route and polling
 * until the expected route and content descriptions show. Photos are real PNG files so the backend
 * can read them. One test creates a profile from a bad photo and checks the face area of the first
 * result. One goes through the paywall and returns a purchase result. One leaves the list through
 * settings and back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bralalin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.createprofile.CreateProfileAndStartVeltenix
import app.di.AppComponent
import app.di.veltenixRepositoryProvider
import app.models.Gender
import app.navigation.CreateProfileScreenDestination
import app.navigation.PaywallScreenDestination
import app.navigation2.NavControllerRegistry
import app.paywall.PaywallResult
import app.paywall.Purchased
import app.settings.SettingsScreen
import com.ramcosta.composedestinations.result.ResultBackNavigatorImpl
import com.ramcosta.composedestinations.spec.DestinationSpec
import destinations.BralalinDestination
import destinations.VeltenixDestination
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import photos.Face
import photos.UploadedPhotoInfo
import veltenix.app.VeltenixApplication
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.ui.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The bralalin (generations list) screen in the running app: its view model from the graph, its navigator and recipients. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BralalinViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<VeltenixApplication>()
    /**
     * A getter, so each use fetches the repository from the app's component.
     */
    private val backend get() = (app.generatedComponent() as AppComponent).veltenixRepositoryProvider.get()
    /**
     * The last registered controller is taken as the activity's.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()
    private val route get() = navController.currentDestination?.route

    /**
     * Writes a solid 40 by 40 PNG of the given color into the cache folder and returns its file
     * Uri; reusing a name overwrites the file.
     */
    private fun photo(name: String, color: Int): Uri {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(color) }
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Idles the main looper 10 ms at a time and waits for Compose to settle, failing with the
     * current route after 60 seconds.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out on $route" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            rule.waitForIdle()
        }
    }

    /**
     * Turns a missing node into false so it can be polled.
     */
    private fun shown(description: String) = runCatching { rule.onNodeWithContentDescription(description).assertExists() }.isSuccess

    /**
     * Opens the list with a null argument, on the UI thread.
     */
    private fun openList() = rule.runOnUiThread { navController.navigate(BralalinDestination(null).route) }

    @Test
    fun aProfileMadeForABadPhotoLeadsToTheListWhoseVeltenixOpensItsResults() {
        // Four profile photos, none of them green.
        val photos = arrayListOf(photo("a.png", Color.RED), photo("b.png", Color.BLUE), photo("c.png", Color.RED), photo("d.png", Color.BLUE))
        val bad = UploadedPhotoInfo("bad.png", photo("bad.png", Color.GREEN), Size(40, 40))
        // The parameters are cached under the key that the create-profile route is given, so that
        // screen can read them.
        ConsentKeyStore.cache[ConsentKey("create")] =
            CreateProfileInputParams(CreateProfileAndStartVeltenix(photos, Gender.MALE, bad, arrayListOf(Face(RectF(.125f, .125f, .5f, .5f)))), Profile(null, null, 2, null))
        rule.runOnUiThread { navController.navigate(CreateProfileScreenDestination("create").route) }

        // The list counts as reached once it shows its first veltenix.
        until { route == BralalinDestination.route && shown("veltenix 1") }
        rule.onNodeWithContentDescription("veltenix 1").performClick()
        // Its results screen shows a fourth result.
        until { route == VeltenixDestination.route && shown("result 4") }
        val veltenix = runBlocking { backend.fetchCards() }.getOrThrow().first()
        // The card keeps the bad photo's Uri as its photo.
        assertEquals(bad.photoUri.toString(), veltenix.photoUrl)
        // The face's place shows a profile photo (red or blue), not the green bad photo.
        assertTrue(Color.green(BitmapFactory.decodeFile(Uri.parse(veltenix.results.first()).path).getPixel(12, 12)) < 128)
    }

    @Test
    fun aNewVeltenixGoesThroughThePaywallWhosePurchaseLoadsTheListAgain() {
        openList()
        until { shown("new veltenix") }
        rule.onNodeWithContentDescription("new veltenix").performClick()
        // The paywall is matched by its route pattern.
        until { route == PaywallScreenDestination.routePattern }
        runBlocking {
            // A card is created on the backend first, so the list has a veltenix to show once it
            // reloads.
            val profile = backend.createProfile(listOf(photo("a.png", Color.RED)), Gender.MALE).getOrThrow()
            backend.startVeltenix(profile.id, photo("bad.png", Color.GREEN).toString(), Size(40, 40), RectF()).getOrThrow()
        }
        rule.runOnUiThread {
            // Pops the paywall with a Purchased result for the screen below it.
            ResultBackNavigatorImpl(navController, navController.currentBackStackEntry!!, PaywallScreenDestination::class.java as Class<DestinationSpec<*>>, PaywallResult::class.java)
                .navigateBack(Purchased)
        }
        until { route == BralalinDestination.route && shown("veltenix 1") }
    }

    @Test
    fun settingsAndBackLeaveTheList() {
        openList()
        until { shown("settings") }
        rule.onNodeWithContentDescription("settings").performClick()
        until { route == SettingsScreen.getBaseRoute() }
        // Popping returns from settings to the list.
        rule.runOnUiThread { navController.popBackStack() }
        until { shown("Back") }
        rule.onNodeWithContentDescription("Back").performClick()
        // The Back button navigates away from the list.
        until { route != BralalinDestination.route }
    }
}
