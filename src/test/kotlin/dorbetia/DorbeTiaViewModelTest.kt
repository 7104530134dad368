/*
 * Runs the photo analysis screen inside MainActivity and checks its two failure dialogs. A helper
 * seeds the screen params in ConsentKeyStore and opens the bad-photo screen and then the analysis,
 * so the bad-photo screen sits beneath it. The photo is a small PNG written into the activity's
 * cache directory, and in one test the Hilt component's image repository gets a faces entry for
 * it. The helpers poll through awaitCondition because the analysis finishes asynchronously.
 */
package dorbetia

import android.graphics.Bitmap
import veltenix.app.awaitCondition
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.navigation.GetStartedDestination
import app.di.AppComponent
import app.di.imageRepositoryProvider
import app.media.CreateProfileAndStartVeltenix
import app.navigation.ChoosePhotosScreenDestination
import app.navigation2.NavControllerRegistry
import dagger.hilt.internal.GeneratedComponentManager
import destinations.DalneBexDestination
import destinations.DorbeTiaDestination
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams
import veltenix.app.ui.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DorbeTiaViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the registry afresh instead of keeping one controller.
     */
    private val navController get() = NavControllerRegistry.graphsByController.keys.last()
    /**
     * A getter tied to the current activity's cache directory; the file exists only after
     * writePhoto.
     */
    private val photo get() = File(rule.activity.cacheDir, "bad.png")

    /**
     * Writes a 4 by 3 PNG, the size the retry test later expects as the image dimensions.
     */
    private fun writePhoto() = photo.outputStream().use {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Opens the analysis of the photo from the choose-bad-photo screen, as that screen does. */
    private fun analyze() {
        // The analysis reads these params under the "analyze" key that its route carries.
        ConsentKeyStore.cache[ConsentKey("analyze")] = DorbeTiaInputParams(false, Uri.fromFile(photo))
        rule.runOnUiThread {
            navController.navigate(DalneBexDestination(false).route)
            // Both navigations run in one UI-thread block, so the bad-photo screen is on the back
            // stack under the analysis.
            navController.navigate(DorbeTiaDestination("analyze").route)
        }
    }

    private fun await(condition: () -> Boolean) = rule.awaitCondition(500, 10, false, condition)

    private fun awaitText(text: String) = await { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPhotoWithNoPeopleAsksToChangeItAndTheAnswerReachesTheBadPhotoScreen() {
        writePhoto()
        val component = (rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // An empty face list for this URI makes the analysis find no people.
        component.imageRepositoryProvider.get().faces[Uri.fromFile(photo)] = emptyList()
        analyze()

        awaitText("No people found")
        rule.onNodeWithText("Change photo").performClick()
        // The bad-photo screen hears that the photo is to be changed and leaves too.
        await { navController.currentDestination!!.route == GetStartedDestination.route }
    }

    @Test
    fun aPhotoThatCantBeLoadedAsksToRetryAndConfirmAnalysesItAgain() {
        // The photo file is not written yet, so loading it fails and the error dialog shows.
        analyze()
        awaitText("Something went wrong")

        // The file is written before retrying, so the second analysis can load it.
        writePhoto()
        rule.onNodeWithText("Try again").performClick()
        // One face and no profile yet: a new profile is made for that face, its photos chosen next.
        await { navController.currentDestination!!.route == ChoosePhotosScreenDestination.routePattern }
        // The choose-photos params are looked up under the uuid argument of the entry now on top.
        val params = ConsentKeyStore.cache[ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)]
        val intention = (params as ChoosePhotosInputParams).intention as CreateProfileAndStartVeltenix
        // 4 by 3 matches the bitmap that writePhoto wrote.
        assertEquals(android.util.Size(4, 3), intention.uploadedBadPhotoInfo.imageDimensions)
        assertEquals(1, intention.selectedFaces.size)
    }
}
