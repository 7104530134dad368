package hairstyle

import veltenix.app.appGraph
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.coroutines.AppDispatchers
import app.faces.screens.FacesScreenState
import app.faces.screens.OpenFaceZonesScreen
import app.models.Gender
import contract.Back
import contract.Select
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HairStyleViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf<android.os.Parcelable?>(Uri.parse("content://photos/1"))
    private val profile = Profile(1, "p1", 1, null)

    private fun viewModel(): HairStyleViewModel {
        ConsentKeyStore.cache[ConsentKey("hair-key")] = HairStyleInputParams(CreateProfile(photos, Gender.MALE), profile)
        return HairStyleViewModel(
            SavedStateHandle(mapOf("uuid" to "hair-key")),
            appGraph.analyticsProvider.get(),
        )
    }

    private fun HairStyleViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun selectingAnOptionMarksItStoresItAndOpensTheFaceZonesScreen() {
        val viewModel = viewModel()
        viewModel.handleIntent(Select(0))

        val expectedProfile = profile.copy(hairstyle = true)
        assertEquals(
            OpenFaceZonesScreen(app.createprofile2.CreateProfile(arrayListOf(Uri.parse("content://photos/1")), Gender.MALE), expectedProfile),
            viewModel.nextEvent(),
        )
        assertEquals(listOf(true, false), viewModel.readOnlyState.value.selectableButtons.map { it.isSelected })
        assertEquals(expectedProfile, viewModel.profile)
    }

    @Test
    fun backClosesTheScreen() {
        val viewModel = viewModel()
        viewModel.handleIntent(Back)
        assertEquals(FacesScreenState, viewModel.nextEvent())
    }
}
