package app.retouch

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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import screen.model.BackClicked
import screen.model.ChoiceSelected
import screen.model.RetouchNavigation
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RetouchViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val profile = Profile(1, "p1", 1, null)

    private class RecordingRouting : RetouchRouting {
        val calls = mutableListOf<Any>()
        override fun navigateBack() { calls += "back" }
        override fun openNext(profile: Profile) { calls += profile }
    }

    private fun viewModel(): RetouchViewModel {
        val params = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Intention::class.java)) { _, _, _ -> 0 } as Intention
        ConsentKeyStore.cache[ConsentKey("retouch-key")] = RetouchInputParams(params, profile)
        return RetouchViewModel(
            SavedStateHandle(mapOf("uuid" to "retouch-key")),
            appGraph.analyticsProvider.get(),
        )
    }

    private fun RetouchViewModel.nextNavigation(): RecordingRouting {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val routing = RecordingRouting()
        (runBlocking { eventFlow.first() } as RetouchNavigation).command(routing)
        return routing
    }

    @Test
    fun choosingRetouchedMarksItAndGoesOnWithTheRetouchInTheProfile() {
        val viewModel = viewModel()
        viewModel.handleIntent(ChoiceSelected(0))

        assertEquals(listOf<Any>(profile.copy(retouch = true)), viewModel.nextNavigation().calls)
        assertEquals(listOf(true, false), viewModel.readOnlyState.value.selectableButtons.map { it.isSelected })
    }

    @Test
    fun backGoesBack() {
        val viewModel = viewModel()
        viewModel.handleIntent(BackClicked)
        assertEquals(listOf<Any>("back"), viewModel.nextNavigation().calls)
    }
}
