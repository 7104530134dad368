package app.createprofile.state

import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileFaceShapeSelect
import app.coroutines.AppDispatchers
import app.createprofile.contract.OpenMakeupEvent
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
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams

@RunWith(RobolectricTestRunner::class)
class FaceShapeViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf(Uri.parse("content://photos/1"))

    @Test
    fun aPickedShapeIsSelectedAndContinueOpensMakeupWithIt() {
        ConsentKeyStore.cache[ConsentKey("face-shape-key")] = FaceShapeInputParams(CreateProfile(photos, Gender.FEMALE), Profile(1, "p1", 1, null))
        val viewModel = FaceShapeViewModel(
            SavedStateHandle(mapOf("uuid" to "face-shape-key")),
            Analytics(context, SdkClientHolder(context, AppDispatchers()), AnalyticsSession(context, AppDispatchers())),
        )
        assertEquals(0, viewModel.readOnlyState.value.selectedIndex)

        viewModel.handleIntent(FaceShapeAction.SelectFaceShape(4))
        assertEquals(4, viewModel.readOnlyState.value.selectedIndex)

        viewModel.handleIntent(FaceShapeAction.ContinueWithFaceShape)
        ShadowLooper.idleMainLooper()
        val event = runBlocking { viewModel.eventFlow.first() } as OpenMakeupEvent
        assertEquals(CreateProfileIntention(photos, Gender.FEMALE), event.intention)
        assertEquals(ProfileFaceShapeSelect.HEART, event.analyticsProfile.faceShape)
    }
}
