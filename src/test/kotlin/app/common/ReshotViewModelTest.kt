/*
 * Drives the reshot screen of the running MainActivity under Robolectric with native graphics, so
 * that bitmaps hold real pixels that can be read back. Each test calls open, which creates a
 * profile from two solid-colour photos through the repository from the app's dependency graph and
 * starts a veltenix for a given bad photo. open then caches the resulting hand in ConsentKeyStore
 * under the same key the route is built from, and navigates there. until pumps the main looper and
 * the Compose clock while polling a condition, and tracked reads the analytics event names that
 * the assertions wait on.
 */
package app.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.cards.CardHandGroup
import app.di.AppComponent
import app.di.sdkClientHolderProvider
import app.di.veltenixRepositoryProvider
import app.models.Gender
import app.navigation2.NavControllerRegistry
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import veltenix.VeltenixState
import veltenix.app.VeltenixApplication
import veltenix.app.feature.veltenix.screens.veltenix.VeltenixInputParams
import veltenix.app.ui.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The veltenix (reshot) screen in the running app: its view model from the graph over the backend stand-in's veltenix. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReshotViewModelTest {

    /**
     * Launches MainActivity, so the whole app starts, including its Application and dependency
     * graph, before each test.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<VeltenixApplication>()
    /**
     * Getters rather than stored values, so the graph, the repository and the nav controller are
     * looked up again on every use, after the activity has been set up.
     */
    private val graph get() = app.generatedComponent() as AppComponent
    private val backend get() = graph.veltenixRepositoryProvider.get()
    /**
     * The controller taken is the last key of the registry's key set when the getter runs.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()

    /** A 40x40 photo of one [color], as a file. */
    private fun photo(name: String, color: Int): Uri {
        // A 40x40 ARGB bitmap filled edge to edge with one colour, so any pixel of a result that
        // came from this photo reads as that colour.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(color) }
        val file = File(app.cacheDir, name)
        // Written as PNG at quality 100 into cacheDir under the given name; a second call with the
        // same name overwrites the earlier file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** A veltenix started for a profile of a red and a blue photo, on [badPhoto]'s face frame, opened on the veltenix route. */
    private fun open(badPhoto: Uri): CardHandGroup {
        // runBlocking because the repository calls are suspending; getOrThrow turns a failed
        // Result into a test failure at this point rather than at a later assertion.
        val hand = runBlocking {
            val profile = backend.createProfile(listOf(photo("red.png", Color.RED), photo("blue.png", Color.BLUE)), Gender.FEMALE).getOrThrow()
            // The face frame runs from .25 to .75 on both axes of the declared 40x40 size; the
            // pixel checks in the first test, (20, 20) inside and (2, 2) outside, are picked
            // against this frame.
            backend.startVeltenix(profile.id, badPhoto.toString(), Size(40, 40), RectF(.25f, .25f, .75f, .75f)).getOrThrow()
        }
        // The key "veltenix" here and the route argument on the next line must match, so the
        // params are in the cache before the destination is composed.
        ConsentKeyStore.cache[ConsentKey("veltenix")] = VeltenixInputParams(hand)
        // NavController calls must run on the main thread, hence runOnUiThread.
        rule.runOnUiThread { navController.navigate(VeltenixDestination("veltenix").route) }
        return hand
    }

    /** Runs the main looper and the frames until [done]; the frames go by hand, so a snackbar stays until it is seen. */
    private fun until(done: () -> Boolean) {
        // With autoAdvance off, the Compose clock moves only through advanceTimeByFrame below.
        // This setting stays in force for the rest of the test after the first call.
        rule.mainClock.autoAdvance = false
        // A wall-clock limit of 60 seconds; check throws IllegalStateException naming the current
        // route, so a hang reports which screen it stopped on.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out on ${navController.currentDestination?.route}" }
            // Each turn runs 10 ms of main-looper time and then one Compose frame, before the
            // condition is polled again.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            rule.mainClock.advanceTimeByFrame()
        }
    }

    /** The pure colour a JPEG pixel stands for. */
    private fun pure(pixel: Int) = Color.rgb(Color.red(pixel) / 128 * 255, Color.green(pixel) / 128 * 255, Color.blue(pixel) / 128 * 255)

    /**
     * assertExists throws when no node has the text; runCatching turns that into false, so this
     * can be used as a polling condition.
     */
    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * Returns the first element of each tracked pair, in the order the client holds them; if
     * withClient never runs the lambda, the result is empty.
     */
    private fun tracked(): List<String> = runBlocking {
        var names = emptyList<String>()
        graph.sdkClientHolderProvider.get().withClient { client -> names = client.trackedEvents.map { it.first } }
        names
    }

    @Test
    fun theResultsAreMadeFromTheProfilesPhotosAndAreSelectedComparedSavedAndShared() {
        // The bad photo is solid green, so green in a result marks pixels taken from it and blue
        // or red marks pixels from the profile's photos.
        open(photo("bad.png", Color.GREEN))
        // The second result exists only once generation has finished, so this waits for the whole
        // run.
        until { runCatching { rule.onNodeWithContentDescription("result 2").assertExists() }.isSuccess }
        // Each result is the photo with one of the profile's photos in its face frame.
        val results = runBlocking { backend.fetchCards() }.getOrThrow().single().results
        val second = BitmapFactory.decodeFile(Uri.parse(results[1]).path)
        // Inside the face frame the second result shows the blue profile photo; at the corner it
        // keeps the green bad photo. pure absorbs compression noise before the colours are
        // compared.
        assertEquals(listOf(Color.BLUE, Color.GREEN), listOf(second.getPixel(20, 20), second.getPixel(2, 2)).map(::pure))

        rule.onNodeWithContentDescription("result 2").performClick()
        until { runCatching { rule.onNodeWithContentDescription("result 2").assertIsSelected() }.isSuccess }
        // The press is held until ORIGINAL_TAP is tracked and released only afterwards, so the
        // event is checked as coming from the press itself.
        rule.onNodeWithContentDescription("close").performTouchInput { down(center) }
        until { "RESHOT_PHOTO_ORIGINAL_TAP" in tracked() }
        rule.onNodeWithContentDescription("close").performTouchInput { up() }
        rule.onNodeWithContentDescription("more").performClick()
        until { shown("Share") }
        rule.onNodeWithText("Share").performClick()
        // The chooser is started asynchronously, so this polls for it. Its EXTRA_INTENT holds the
        // share intent whose stream URI is checked next.
        until { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val shared = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared file must be a content URI under the app's reshots path, not the file URI of
        // the result.
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://veltenix.app.files/reshots/"))
        rule.onNodeWithText("Save").performClick()
        // Either snackbar is accepted, so the test depends on the save being reported, not on
        // every gallery write succeeding.
        until { shown("Saved to your gallery") || shown("Some photos could not be saved") }
        // Waits for at least five events, since the save event may arrive after the snackbar. The
        // next line then checks the last five in order, which also confirms that the press on
        // close tracked its event once.
        until { tracked().size >= 5 }
        assertEquals(listOf("RESHOT_PHOTO_SELECT", "RESHOT_PHOTO_ORIGINAL_TAP", "DOTS_TAP", "RESHOT_PHOTO_SHARE", "RESHOT_PHOTO_SAVE_ALL"), tracked().takeLast(5))
    }

    @Test
    fun aFailedGenerationIsStartedAgainAndTheScreenGoesBack() {
        // This file is never written, so the veltenix started for it fails and the screen shows
        // its error.
        val hand = open(Uri.fromFile(File(app.cacheDir, "missing.png")))
        until { shown("Something went wrong") }
        rule.onNodeWithText("Try again").performClick()
        // Waits until the screen has left the veltenix route, which follows the retry.
        until { navController.currentDestination?.route != VeltenixDestination.route }
        // The retry must have added exactly one regeneration, for this hand's id, with status
        // PROCESSING.
        assertEquals(listOf(hand.id to VeltenixState.PROCESSING), backend.regenerations.map { it.id to it.status })
        assertTrue("RESHOT_GENERATION_START" in tracked())
    }

    @Test
    fun whileAnotherGenerationIsInProgressTheRetryOnlyTellsSo() {
        open(Uri.fromFile(File(app.cacheDir, "missing.png")))
        until { shown("Something went wrong") }
        // Creating another veltenix before the retry puts a generation in progress, so the retry
        // should be refused with a message.
        runBlocking { backend.createNewVeltenix() }
        rule.onNodeWithText("Try again").performClick()
        until { shown("Another generation is still in progress. Try again once it is done.") }
        // Runs five seconds of looper time so the message can time out; the frames in the next
        // until let Compose remove it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        until { !shown("Another generation is still in progress. Try again once it is done.") }
        // The refused retry must not have added any regeneration.
        assertEquals(emptyList<Any>(), backend.regenerations)
    }
}
