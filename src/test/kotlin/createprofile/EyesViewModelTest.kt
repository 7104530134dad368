package createprofile

import veltenix.app.appGraph
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileEyeSelect
import app.coroutines.AppDispatchers
import app.models.Gender
import eyescontract.ContinueAction
import eyescontract.NavigateToFaceShape
import eyescontract.SelectEye
import eyeseffects.EyesClose
import eyesmodel.EyeColor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import photos.UploadedPhotoInfo
import veltenix.app.feature.createprofile.screens.eyes.EyesInputParams

@RunWith(RobolectricTestRunner::class)
class EyesViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf(Uri.parse("content://photos/1"))

    private fun viewModel(intention: EyesIntention): EyesViewModel {
        ConsentKeyStore.cache[ConsentKey("eyes-key")] = EyesInputParams(intention, Profile(1, "p1", 1, null))
        return EyesViewModel(
            SavedStateHandle(mapOf("uuid" to "eyes-key")),
            appGraph.analyticsProvider.get(),
        )
    }

    private fun EyesViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper()
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun aSelectedEyeGoesOnToFaceShapeWithIt() {
        val viewModel = viewModel(CreateProfile(photos, Gender.FEMALE))
        assertEquals(EyeColor.entries, viewModel.readOnlyState.value.eyes)

        viewModel.handleIntent(SelectEye(EyeColor.Green))
        val event = viewModel.nextEvent() as NavigateToFaceShape
        assertEquals(app.createprofile.state.CreateProfile(photos, Gender.FEMALE), event.intention)
        assertEquals(ProfileEyeSelect.GREEN, event.profile.eye)
    }

    @Test
    fun continueLeavesAndAVeltenixIntentionKeepsItsBadPhoto() {
        val badPhoto = UploadedPhotoInfo("bad", photos[0], Size(4, 3))
        val viewModel = viewModel(CreateProfileAndStartVeltenix(photos, Gender.MALE, badPhoto, arrayListOf()))

        viewModel.handleIntent(ContinueAction)
        assertEquals(EyesClose, viewModel.nextEvent())

        viewModel.handleIntent(SelectEye(EyeColor.Brown))
        val event = viewModel.nextEvent() as NavigateToFaceShape
        assertEquals(app.createprofile.state.CreateProfileAndStartVeltenix(photos, Gender.MALE, badPhoto, arrayListOf()), event.intention)
    }
}
