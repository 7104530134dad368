/*
 * Runs the choose-photos screen inside MainActivity, using helpers that open it on the nav graph
 * and feed picked files into it. The first test checks that three photos keep Continue disabled,
 * and that a fourth enables it and shows the best-result text. It then checks that Continue
 * reaches the gender route with the four photos stored under the route's uuid. The second test
 * edits a profile, adds a photo whose face check failed, and follows the toast, two deletions and
 * the close dialog through to the save reaching the repository.
 */
package app.media

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.face.result.FailedFaceCount
import app.face.result.UserPhoto
import androidx.test.core.app.ApplicationProvider
import app.di.veltenixRepositoryProvider
import veltenix.app.openChoosePhotos
import veltenix.app.photoFile
import veltenix.app.pickPhotos
import app.di.AppComponent
import app.navigation.ChoosePhotosScreenDestination
import app.navigation.GenderScreenRoute
import app.onboarding.flow.PhotoSelectionStep
import app.onboarding.model.OnboardingFlowType
import dagger.hilt.internal.GeneratedComponentManager
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import profiles.Profile
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import veltenix.app.ui.MainActivity

/** The choose-photos screen in the running app (MainActivity's nav host, its view model from the app's graph). */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotosViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pickedPhotosAreCheckedAndFourOfThemGoOnToTheGenderScreen() {
        // The helper returns the controller, so the route reached after Continue can be checked.
        val navController = rule.openChoosePhotos(ChoosePhotosIntention.Default)
        val photos = (1..4).map { photoFile(context, "pick$it.png") }
        // With three photos, Continue must stay disabled.
        rule.pickPhotos(rule.activity, *photos.take(3).toTypedArray())
        rule.onNodeWithText(context.getString(R.string.choose_photos_continue)).assertIsNotEnabled()

        rule.pickPhotos(rule.activity, photos[3])
        rule.onNodeWithText(context.getString(R.string.choose_photos_best_result)).assertExists()
        rule.onNodeWithText(context.getString(R.string.choose_photos_continue)).assertIsEnabled().performClick()
        rule.waitForIdle()

        assertEquals(GenderScreenRoute.routePattern, navController.currentDestination!!.route)
        val key = ConsentKey(navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!)
        // The expected params are the four files in pick order, 1.5f and the WITHOUT_AGE flow. The
        // uuid in the route is the key under which they are stored.
        assertEquals(GenderInputParams(PhotoSelectionStep(ArrayList(photos), 1.5f, OnboardingFlowType.WITHOUT_AGE)), ConsentKeyStore.cache[key])
    }

    @Test
    fun aPhotoWithoutOneFaceSaysSoAndAnEditedProfileAsksBeforeLeavingThenSaves() {
        // The profile brings five photos. With the one appended below the screen shows six, so
        // index 5 is the added photo.
        val profile = Profile("profile-1", (1..5).map { photoFile(context, "edit$it.png").toString() })
        val navController = rule.openChoosePhotos(EditProfile(profile))
        // The upload stand-in finds one face on every photo; a face check that found two stands in for the server's.
        val twoFaces = UserPhoto(photoFile(context, "two.png"), FailedFaceCount(2))
        // This is the same view model instance the screen uses, because both come from the current
        // back-stack entry's store.
        val viewModel = ViewModelProvider(navController.currentBackStackEntry!!)[ChoosePhotosViewModel::class.java]
        // The failed photo is appended after the profile's five through the state reducer,
        // bypassing the pick flow.
        viewModel.reduceState { copy(selectedUserPhotos = selectedUserPhotos + twoFaces) }
        rule.waitForIdle()
        rule.onAllNodesWithContentDescription("photo")[5].performClick()
        rule.waitForIdle()
        assertEquals(context.getString(R.string.choose_photos_many_faces), ShadowToast.getTextOfLatestToast())

        // The failed photo is deleted before the first one. Deleting index 0 first would shift it
        // to index 4. Both deletions leave the list different from the saved profile, so leaving
        // asks for confirmation.
        rule.onAllNodesWithContentDescription("delete photo")[5].performClick()
        rule.onAllNodesWithContentDescription("delete photo")[0].performClick()
        rule.onNodeWithContentDescription("back").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(context.getString(R.string.choose_photos_close_title)).assertExists()
        rule.onNodeWithText(context.getString(R.string.choose_photos_close_save)).performClick()
        rule.waitForIdle()

        // The repository is read from the app's Hilt component to see which profile ids were
        // started by the save.
        val component = (rule.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertEquals(listOf(profile.id), component.veltenixRepositoryProvider.get().startedProfileIds)
        // After saving, the controller has moved off the choose-photos screen.
        assertNotEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
    }
}
