/*
 * Tests the age step. AgeViewModel is built against input stored in ConsentKeyStore under a fixed
 * key that its SavedStateHandle names as uuid, so each test reads params the way navigation would
 * hand them over. One test follows a pick to the NavigateToEyes event, one pins how
 * AgeScreenDestination encodes and reads back the key, and one renders the option list and taps a
 * group. selected() reduces the view model's state to the groups marked selected, which is what
 * the assertions compare.
 */
package app.createprofile3

import veltenix.app.appGraph
import app.di.analyticsProvider
import agegroup.AgeGroup
import agescreen.AgeSelected
import agescreen.NavigateToEyes
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.util.Size
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileAgeSelect
import app.coroutines.AppDispatchers
import app.models.Gender
import app.onboarding.flow.FaceSelectionStep
import app.onboarding.flow.toAgeIntention
import app.onboarding.model.OnboardingFlowType
import createprofile.CreateProfileAndStartVeltenix
import photos.Face
import photos.UploadedPhotoInfo
import app.navigation.AgeScreenDestination
import app.ui.navigation.ScreenComposables
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.age.AgeInputParams
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AgeScreenFlowTest {

    @get:Rule
    val rule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val profile = Profile(1, "p1", 1, null)

    /**
     * The default intention carries one photo and FEMALE; the test that needs a richer intention
     * passes its own.
     */
    private fun viewModel(intention: Intention = CreateProfileParams(arrayListOf(Uri.parse("content://photos/1")), Gender.FEMALE)): AgeViewModel {
        ConsentKeyStore.cache[ConsentKey("age-key")] = AgeInputParams(intention, profile)
        val analytics = appGraph.analyticsProvider.get()
        // The handle holds only uuid, so the view model finds its input solely through the cache
        // entry written just above.
        return AgeViewModel(SavedStateHandle(mapOf("uuid" to "age-key")), analytics)
    }

    private fun AgeViewModel.selected() = readOnlyState.value.ageGroups.filter { it.isSelected }.map { it.ageGroup }

    @Test
    fun aPickedAgeGroupIsSelectedThenTheEyesScreenFollowsWithThatAgeAndTheBadPhotoTheGenderScreenHadFromItsFaces() {
        val photos = arrayListOf(Uri.parse("content://photos/1"))
        val bad = UploadedPhotoInfo("bad", Uri.parse("content://photos/bad"), Size(40, 40))
        val faces = arrayListOf(Face(RectF(0f, 0f, .5f, .5f)))
        // The intention comes from a face-selection step, carrying the bad photo and faces found
        // before the age screen.
        val viewModel = viewModel(FaceSelectionStep(photos, bad, faces, 1f, OnboardingFlowType.WITH_AGE).toAgeIntention(Gender.FEMALE))
        viewModel.handleIntent(AgeSelected(AgeGroup.AGE_20_39))
        // Advances the main looper's clock by 300 ms, so delayed work after the pick has run
        // before the state and the event are read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        assertEquals(listOf(AgeGroup.AGE_20_39), viewModel.selected())
        val event = runBlocking { viewModel.eventFlow.first() } as NavigateToEyes
        // The event's profile is the input profile with age set to the picked group.
        assertEquals(profile.copy(age = ProfileAgeSelect.AGE_20_39), event.analyticsProfile)
        // The intention is built from photos, gender, bad photo and faces only; the step's 1f
        // value and flow type do not appear in it.
        assertEquals(CreateProfileAndStartVeltenix(photos, Gender.FEMALE, bad, faces), event.intention)
    }

    @Test
    fun theRouteCarriesTheUuidAndIsReadBack() {
        // A space in the key is percent-encoded, so "a b" stays one path segment. An empty key
        // still yields the exact non-empty segment pinned on the next line.
        assertEquals("age_screen/a%20b", AgeScreenDestination("a b").route)
        assertEquals("age_screen/%02%03", AgeScreenDestination("").route)
        // fromBundleFn reads the uuid string from the bundle and wraps it as a ConsentKey.
        assertEquals(ConsentKey("k"), AgeScreenDestination.fromBundleFn(Bundle().apply { putString("uuid", "k") }))
    }

    @Test
    fun theScreenShowsTheAgeGroupsAndATapSelectsOne() {
        val viewModel = viewModel()
        // The state is collected in composition, so taps routed through handleAction show up in
        // later frames.
        rule.setContent { ScreenComposables.showOptionList(viewModel.readOnlyState.collectAsState().value, viewModel::handleAction) }

        rule.onNodeWithText(context.getString(R.string.age_title)).assertExists()
        // Per the assertion, the option labelled "0–5" selects AgeGroup.AGE_5.
        rule.onNodeWithText("0–5").performClick()
        rule.waitForIdle()
        assertEquals(listOf(AgeGroup.AGE_5), viewModel.selected())
    }
}
