/*
 * Runs the app's face-choosing flow end to end in MainActivity. A small PNG is written to the
 * cache dir, and the app's image repository is told to report two face rects for its Uri. Params
 * are stored under the key "analyze", and the test navigates to that screen and follows the app to
 * the face chooser. Picking the second face and pressing Continue must open choose photos with a
 * create-profile intention that holds only that face. All of the state is placed in the cache and
 * the repository before navigation starts.
 */
package app.obrivo

import android.graphics.Bitmap
import veltenix.app.awaitCondition
import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di.AppComponent
import app.di.imageRepositoryProvider
import app.media.CreateProfileAndStartVeltenix
import app.navigation.ChoosePhotosScreenDestination
import app.navigation2.NavControllerRegistry
import dagger.hilt.internal.GeneratedComponentManager
import destinations.ChooseFacesDestination
import destinations.DorbeTiaDestination
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photos.Face
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams
import veltenix.app.ui.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ObrivoContentTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls the condition through the rule with fixed arguments, so later steps run only once the
     * app has reached the expected screen.
     */
    private fun await(condition: () -> Boolean) = rule.awaitCondition(500, 10, false, condition)

    @Test
    fun aFacePickedOnTheBadPhotoGoesOnToANewProfileThatStartsAVeltenixFromIt() {
        val file = File(rule.activity.cacheDir, "two-faces.png")
        // A real, decodable PNG is written, so the screens that open the photo find a valid file.
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.fromFile(file)
        val component = (rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Keyed by the file's Uri, so the repository reports exactly these two rects for this
        // photo.
        component.imageRepositoryProvider.get().faces[photo] = listOf(RectF(0f, 0f, .5f, .5f), RectF(.5f, .5f, 1f, 1f))
        // The key here must match the argument of the route navigated to at 257.
        ConsentKeyStore.cache[ConsentKey("analyze")] = DorbeTiaInputParams(false, photo)
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // Navigation must happen on the UI thread.
        rule.runOnUiThread { navController.navigate(DorbeTiaDestination("analyze").route) }

        // The app moves on from the analyze screen to the face chooser by itself; the test only
        // waits.
        await { navController.currentDestination!!.route == ChooseFacesDestination.route }
        rule.onNodeWithContentDescription("bad photo").assertExists()
        // Continue stays disabled until a face is selected.
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        // Selects the second selectable node; the assertion at 268 ties it to the second rect.
        rule.onAllNodes(isSelectable())[1].performClick()
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()

        // Compared with routePattern because this destination's route carries a uuid argument.
        await { navController.currentDestination!!.route == ChoosePhotosScreenDestination.routePattern }
        // Reads the uuid straight from the entry's bundle to find the params the chooser stored.
        val params = ConsentKeyStore.cache[ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)]
        val intention = (params as ChoosePhotosInputParams).intention as CreateProfileAndStartVeltenix
        assertEquals(listOf(Face(RectF(.5f, .5f, 1f, 1f))), intention.selectedFaces)
    }
}
