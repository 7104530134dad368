package app.makeup

import veltenix.app.appGraph
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.coroutines.AppDispatchers
import app.makeup.contract.MakeupClose
import app.makeup.contract.SaveAction
import app.makeup.contract.SelectAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.makeup.MakeupInputParams

@RunWith(RobolectricTestRunner::class)
class MakeupViewModelTest {

    @Test
    fun selectingMarksTheOptionAndSavingClosesTheScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intention = CreateProfileIntention(arrayListOf(), app.models.Gender.FEMALE)
        ConsentKeyStore.cache[ConsentKey("makeup-key")] = MakeupInputParams(intention, Profile(1, "p1", 1, null))
        val viewModel = MakeupViewModel(
            SavedStateHandle(mapOf("uuid" to "makeup-key")),
            appGraph.analyticsProvider.get(),
        )

        viewModel.handleIntent(SelectAction(1))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), viewModel.readOnlyState.value.selectableButtons.map { it.isSelected })

        viewModel.handleIntent(SaveAction)
        ShadowLooper.idleMainLooper()
        assertEquals(MakeupClose, runBlocking { viewModel.eventFlow.first() })
    }
}
