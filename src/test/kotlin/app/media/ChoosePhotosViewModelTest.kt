package app.media

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.face.result.FailedFaceCount
import app.face.result.UserPhoto
import androidx.test.core.app.ApplicationProvider
import app.di.veltenixRepositoryProvider
import app.di.legalRepositoryProvider
import veltenix.app.appGraph
import app.di.AppComponent
import app.navigation.ChoosePhotosScreenDestination
import app.navigation.GenderScreenRoute
import app.navigation2.NavControllerRegistry
import app.onboarding.flow.PhotoSelectionStep
import app.onboarding.model.OnboardingFlowType
import dagger.hilt.internal.GeneratedComponentManager
import documents.LegalDocumentType
import kotlinx.coroutines.runBlocking
import legal.LegalDocument
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profiles.Profile
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import veltenix.app.ui.MainActivity
import java.io.File

/** The choose-photos screen in the running app (MainActivity's nav host, its view model from the app's graph). */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotosViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(intention: ChoosePhotosIntention): NavController {
        runBlocking { appGraph.legalRepositoryProvider.get().saveDocuments(listOf(LegalDocument(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS, "url", null))) }
        val navController = NavControllerRegistry.graphsByController.keys.last()
        ConsentKeyStore.cache[ConsentKey("photos")] = ChoosePhotosInputParams(intention)
        rule.runOnUiThread { navController.navigate(ChoosePhotosScreenDestination("photos").route) }
        rule.waitForIdle()
        return navController
    }

    private fun image(name: String): Uri {
        val file = File(context.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the plus tile and answers the system photo picker the screen launched with [photos]. */
    private fun pick(vararg photos: Uri) {
        rule.onNodeWithContentDescription("add photos").performClick()
        rule.waitForIdle()
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        val answer = Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, answer) }
        rule.waitForIdle()
    }

    @Test
    fun pickedPhotosAreCheckedAndFourOfThemGoOnToTheGenderScreen() {
        val navController = open(ChoosePhotosIntention.Default)
        val photos = (1..4).map { image("pick$it.png") }
        pick(*photos.take(3).toTypedArray())
        rule.onNodeWithText(context.getString(R.string.choose_photos_continue)).assertIsNotEnabled()

        pick(photos[3])
        rule.onNodeWithText(context.getString(R.string.choose_photos_best_result)).assertExists()
        rule.onNodeWithText(context.getString(R.string.choose_photos_continue)).assertIsEnabled().performClick()
        rule.waitForIdle()

        assertEquals(GenderScreenRoute.routePattern, navController.currentDestination!!.route)
        val key = ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)
        assertEquals(GenderInputParams(PhotoSelectionStep(ArrayList(photos), 1.5f, OnboardingFlowType.WITHOUT_AGE)), ConsentKeyStore.cache[key])
    }

    @Test
    fun aPhotoWithoutOneFaceSaysSoAndAnEditedProfileAsksBeforeLeavingThenSaves() {
        val profile = Profile("profile-1", (1..5).map { image("edit$it.png").toString() })
        val navController = open(EditProfile(profile))
        // The upload stand-in finds one face on every photo; a face check that found two stands in for the server's.
        val twoFaces = UserPhoto(image("two.png"), FailedFaceCount(2))
        val viewModel = ViewModelProvider(navController.currentBackStackEntry!!)[ChoosePhotosViewModel::class.java]
        viewModel.reduceState { copy(selectedUserPhotos = selectedUserPhotos + twoFaces) }
        rule.waitForIdle()
        rule.onAllNodesWithContentDescription("photo")[5].performClick()
        rule.waitForIdle()
        assertEquals(context.getString(R.string.choose_photos_many_faces), ShadowToast.getTextOfLatestToast())

        rule.onAllNodesWithContentDescription("delete photo")[5].performClick()
        rule.onAllNodesWithContentDescription("delete photo")[0].performClick()
        rule.onNodeWithContentDescription("back").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(context.getString(R.string.choose_photos_close_title)).assertExists()
        rule.onNodeWithText(context.getString(R.string.choose_photos_close_save)).performClick()
        rule.waitForIdle()

        val component = (rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(listOf(profile.id), component.veltenixRepositoryProvider.get().startedProfileIds)
        assertNotEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
    }
}
