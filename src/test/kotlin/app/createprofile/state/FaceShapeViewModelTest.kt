package app.createprofile.state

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
import app.analytics.models.ProfileFaceShapeSelect
import app.coroutines.AppDispatchers
import app.createprofile.contract.OpenMakeupEvent
import app.makeup.CreateProfileAndVeltenixIntention
import app.makeup.CreateProfileIntention
import app.models.Gender
import faceshape.FaceShapeAction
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
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams

@RunWith(RobolectricTestRunner::class)
class FaceShapeViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf(Uri.parse("content://photos/1"))

    private fun viewModel() = FaceShapeViewModel(
        SavedStateHandle(mapOf("uuid" to "face-shape-key")),
        appGraph.analyticsProvider.get(),
    )

    @Test
    fun aPickedShapeIsSelectedAndContinueOpensMakeupWithIt() {
        ConsentKeyStore.cache[ConsentKey("face-shape-key")] = FaceShapeInputParams(CreateProfile(photos, Gender.FEMALE), Profile(1, "p1", 1, null))
        val viewModel = viewModel()
        assertEquals(0, viewModel.readOnlyState.value.selectedIndex)

        viewModel.handleIntent(FaceShapeAction.SelectFaceShape(4))
        assertEquals(4, viewModel.readOnlyState.value.selectedIndex)

        viewModel.handleIntent(FaceShapeAction.ContinueWithFaceShape)
        ShadowLooper.idleMainLooper()
        val event = runBlocking { viewModel.eventFlow.first() } as OpenMakeupEvent
        assertEquals(CreateProfileIntention(photos, Gender.FEMALE), event.intention)
        assertEquals(ProfileFaceShapeSelect.HEART, event.analyticsProfile.faceShape)
    }

    @Test
    fun afterTheCacheIsLostTheParamsAreRebuiltFromTheirStoredParcel() {
        val badPhoto = UploadedPhotoInfo("bad", photos[0], Size(4, 3))
        ConsentKeyStore.setup(context)
        ConsentKeyStore.put(ConsentKey("face-shape-key"), FaceShapeInputParams(CreateProfileAndStartVeltenix(photos, Gender.MALE, badPhoto, arrayListOf()), Profile(2, "p2", 1, null)))
        ConsentKeyStore.cache.clear()

        val viewModel = viewModel()
        viewModel.handleIntent(FaceShapeAction.ContinueWithFaceShape)
        ShadowLooper.idleMainLooper()
        val event = runBlocking { viewModel.eventFlow.first() } as OpenMakeupEvent
        assertEquals(CreateProfileAndVeltenixIntention(photos, Gender.MALE, badPhoto, arrayListOf()), event.intention)
        assertEquals("p2", event.analyticsProfile.id)
    }
}
