/*
 * Launches the real activity and drives the choose-profile screen through navigation. The
 * repository comes from the application's generated dependency component, and the tests assert on
 * the profile ids and photo ids it records as started. chooseProfile must run after any profiles
 * have been created. It puts the screen's input into ConsentKeyStore under a key, then navigates
 * to a route that carries only that key. The first test follows a profile choice through to the
 * next destination. The second forces the screen's state into a connection error and checks that
 * retrying reloads the profiles.
 */
package common

import android.graphics.RectF
import veltenix.app.awaitCondition
import android.net.Uri
import android.util.Size
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.chooseprofile.ChooseProfileViewModel
import app.di.AppComponent
import app.models.Gender
import app.navigation2.NavControllerRegistry
import dagger.hilt.internal.GeneratedComponentManager
import destinations.BralalinDestination
import destinations.ChooseProfileDestination
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import photos.Face
import photos.UploadedPhotoInfo
import veltenix.VeltenixRepository
import app.di.veltenixRepositoryProvider
import veltenix.app.feature.veltenix.screens.chooseprofile.ChooseProfileInputParams
import veltenix.app.ui.MainActivity

/**
 * A fixed 360 by 900 dp screen, so the list, the title and the Continue button lay out the same
 * way in every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class UiUtilsScreensTest {
    /**
     * Starts MainActivity, so navigation, dependency injection and view models are the real ones.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Read again on every access, it takes the last key of the registry's map, so it follows
     * whichever controller the registry currently lists last.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()
    /**
     * The face rectangle in fractions of the photo; the first test expects the started card to
     * carry this exact rectangle.
     */
    private val face = Face(RectF(.25f, .25f, .75f, .75f))

    /**
     * The tests read state that the screens wrote through this repository, so they rely on the
     * provider handing back the same instance the app itself uses.
     */
    private fun repository(): VeltenixRepository =
        ((rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).veltenixRepositoryProvider.get()

    /** Opens the choose-profile screen for the face on the bad photo "bad-photo", as the analyze screen does. */
    private fun chooseProfile() {
        // The destination resolves its input from this cache entry; the photo is 4 by 3, has the
        // id "bad-photo", and the last parameter is null.
        ConsentKeyStore.cache[ConsentKey("profile")] =
            ChooseProfileInputParams(UploadedPhotoInfo("bad-photo", Uri.parse("file:///bad.png"), Size(4, 3)), face, null)
        // Navigation must happen on the main thread, and this navigates by the route string built
        // from the key.
        rule.runOnUiThread { navController.navigate(ChooseProfileDestination(ConsentKey("profile")).route) }
        // Lets the new destination compose before any node lookup.
        rule.waitForIdle()
    }

    /**
     * Polls the condition through the rule's shared wait helper.
     */
    private fun await(condition: () -> Boolean) = rule.awaitCondition(500, 10, false, condition)

    @Test
    fun continueStartsAVeltenixOfTheChosenProfileFromTheFacePickedOnTheBadPhoto() {
        // getOrThrow makes the test fail right here if the fake repository cannot create the
        // profile.
        val profile = runBlocking { repository().createProfile(listOf(Uri.parse("veltenix://uploads/female/1")), Gender.FEMALE).getOrThrow() }
        chooseProfile()

        rule.onNodeWithText("Choose a profile").assertExists()
        // Continue stays disabled until a profile is selected.
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        // Profile rows are found by their id text.
        rule.onNodeWithText(profile.id).performClick()
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()

        // Waits until navigation has left the choose-profile screen for the next destination.
        await { navController.currentDestination!!.route == BralalinDestination.route }
        // Exactly one start, and it is for the chosen profile.
        assertEquals(listOf(profile.id), repository().startedProfileIds)
        // single fails unless exactly one card exists.
        val veltenix = runBlocking { repository().fetchCards().getOrThrow() }.single()
        assertEquals(face.rect, veltenix.rect)
        // The started card is keyed to the photo's URI string, not to its id "bad-photo".
        assertEquals("file:///bad.png", repository().startedPhotoIds[veltenix.id])
    }

    @Test
    fun profilesThatFailToLoadShowTheConnectionErrorWhoseRetryLoadsThemAgain() {
        // A profile exists, so the reload after retry has something to return.
        runBlocking { repository().createProfile(listOf(Uri.parse("veltenix://uploads/male/1")), Gender.MALE) }
        chooseProfile()
        // Using the current back-stack entry as the owner returns the same view model the screen
        // uses.
        val viewModel = ViewModelProvider(navController.currentBackStackEntry!!)[ChooseProfileViewModel::class.java]
        // Forces the failure state directly: no profiles and the error flag set.
        viewModel.stateFlow.value = viewModel.readOnlyState.value.copy(profiles = emptyList(), isConnectionError = true)

        rule.onNodeWithText("No connection").assertExists()
        rule.onNodeWithText("Try again").performClick()
        // The title returns only once the error state has been replaced.
        await { rule.onAllNodesWithText("Choose a profile").fetchSemanticsNodes().isNotEmpty() }
        // The reload fetched the one profile created above.
        assertEquals(1, viewModel.readOnlyState.value.profiles.size)
    }
}
