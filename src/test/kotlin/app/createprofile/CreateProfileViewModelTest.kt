/*
 * Runs the create-profile screen inside MainActivity. Each test puts CreateProfileInputParams
 * under the key "create" in ConsentKeyStore, navigates to the route built from the same key, and
 * polls with until while the screen uploads the photos and creates a profile through the
 * repository from the app's graph. The success test checks the created item, the NavigationPrefs
 * flag and the back stack after the screen moves on. The failure test checks the error dialog, its
 * retry, and that nothing was created.
 */
package app.createprofile

import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.models.Profile
import app.di.AppComponent
import app.models.Gender
import app.navigation.CreateProfileScreenDestination
import app.navigation2.NavControllerRegistry
import app.di.veltenixRepositoryProvider
import app.storage.NavigationPrefs
import androidx.test.core.app.ApplicationProvider
import destinations.DalneBexDestination
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.VeltenixApplication
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.ui.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The create-profile screen in the running app: its view model from the graph, the uploads and the backend stand-in's. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<VeltenixApplication>()
    private val backend get() = (app.generatedComponent() as AppComponent).veltenixRepositoryProvider.get()
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()

    /**
     * Each photo is a two-byte file in cacheDir, so it exists and can be read; a second call with
     * the same name overwrites it.
     */
    private fun photo(name: String): Uri = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2)) })

    private fun open(intention: CreateProfileIntention) {
        // The key "create" must match the route argument on the next line.
        ConsentKeyStore.cache[ConsentKey("create")] = CreateProfileInputParams(intention, Profile(null, null, 2, null))
        rule.runOnUiThread { navController.navigate(CreateProfileScreenDestination("create").route) }
    }

    /** Runs the main looper until [done] (the uploads run on the io threads, slow on a busy machine). */
    private fun until(done: () -> Boolean) {
        // Unlike the manual frames used on the reshot screen, waitForIdle lets the Compose clock
        // advance by itself between the looper turns.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out on ${navController.currentDestination?.route}" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            rule.waitForIdle()
        }
    }

    @Test
    fun theProfileIsCreatedFromTheUploadedPhotosAndTheScreenGoesOn() {
        val photos = arrayListOf(photo("a.jpg"), photo("b.jpg"), photo("c.jpg"), photo("d.jpg"))
        open(CreateProfile(photos, Gender.FEMALE))

        until { navController.currentDestination?.route == DalneBexDestination.route }
        // single() also asserts that exactly one item was created.
        val created = runBlocking { backend.fetchItems() }.getOrThrow().single()
        // The created item has as many entries as there were photos, four.
        assertEquals(4, created.entries.size)
        // The gender is stored as its enum name.
        assertEquals(Gender.FEMALE.name, created.info)
        assertEquals(true, NavigationPrefs(app).createProfileScreenPassed)
        // After dropping the first entry that has a route, only DalneBexDestination remains, so
        // the create-profile screen is not left on the back stack.
        assertEquals(listOf(DalneBexDestination.route), navController.currentBackStack.value.mapNotNull { it.destination.route }.drop(1))
    }

    @Test
    fun aFailedUploadShowsTheErrorDialogWhoseRetryCreatesAgain() {
        // None of these files is ever written, so every upload fails.
        open(CreateProfile(ArrayList((1..4).map { Uri.fromFile(File(app.cacheDir, "missing$it.jpg")) }), Gender.MALE))

        until { runCatching { rule.onNodeWithText("Your profile was not created").assertExists() }.isSuccess }
        // The id of the dialog entry now on top is kept so the next wait can tell a new dialog
        // from this one.
        val answered = navController.currentBackStackEntry!!.id
        rule.onNodeWithText("Try again").performClick()
        // The answered dialog closes and the retry, failing again at once, opens a new one over the screen.
        until { navController.currentBackStackEntry?.id != answered && runCatching { rule.onNodeWithText("Your profile was not created").assertExists() }.isSuccess }
        // The last two routes are the screen and a dialog, so the new dialog sits over the screen
        // rather than over the old dialog.
        assertEquals(listOf(CreateProfileScreenDestination.routePattern, "dialog/{uuid}"), navController.currentBackStack.value.mapNotNull { it.destination.route }.takeLast(2))
        // The failed retry must have created nothing, and the screen must not be marked as passed.
        assertEquals(emptyList<Any>(), runBlocking { backend.fetchItems() }.getOrThrow())
        assertEquals(false, NavigationPrefs(app).createProfileScreenPassed)
    }
}
