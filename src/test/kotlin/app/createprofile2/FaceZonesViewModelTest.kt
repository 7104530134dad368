package app.createprofile2

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileFocusAreaSelect
import app.analytics2.FirstProfilePaywallPlacement
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.models.Gender
import app.paywall.PaywallType
import app.paywall.Purchased
import app.paywallconfig.PaywallConfig
import app.selection.FaceZone
import cytelin.CreateProfileClicked
import cytelin.FaceZoneSelected
import cytelin.OpenCreateProfileScreen
import cytelin.OpenPaywall
import cytelin.PaywallResultReturned
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams

@RunWith(RobolectricTestRunner::class)
class FaceZonesViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf(Uri.parse("content://photos/1"))
    private val profile = Profile(1, "p1", 1, null)
    private val paywall = PaywallType("first_profile")
    private val billing = appGraph.contextHolderProvider.get()

    private fun viewModel(): FaceZonesViewModel {
        ConsentKeyStore.cache[ConsentKey("zones-key")] = FaceZonesInputParams(CreateProfile(photos, Gender.FEMALE), profile)
        return FaceZonesViewModel(
            appGraph.analyticsProvider.get(),
            billing,
            SavedStateHandle(mapOf("uuid" to "zones-key")),
            PaywallConfig(mapOf(FirstProfilePaywallPlacement to paywall)),
        )
    }

    private fun FaceZonesViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper()
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun tappingZonesTogglesThemAndCreatingGoesThroughThePaywallThenToCreateProfile() {
        val viewModel = viewModel()
        viewModel.handleAction(FaceZoneSelected(FaceZone.HAIR))
        viewModel.handleAction(FaceZoneSelected(FaceZone.EYES))
        viewModel.handleAction(FaceZoneSelected(FaceZone.HAIR))
        assertEquals(listOf(FaceZone.EYES), viewModel.readOnlyState.value.selectableFaceZones.filter { it.selected }.map { it.faceZone })

        viewModel.handleAction(CreateProfileClicked)
        assertEquals(OpenPaywall(paywall), viewModel.nextEvent())

        viewModel.handleAction(PaywallResultReturned(Purchased))
        val open = viewModel.nextEvent() as OpenCreateProfileScreen
        assertEquals(app.createprofile.CreateProfile(photos, Gender.FEMALE), open.intention)
        assertEquals(listOf(ProfileFocusAreaSelect.EYES), open.analyticsProfile.focusArea)
    }

    @Test
    fun aPremiumUserCreatesTheProfileAtOnce() {
        billing.premiumGranted = true
        val viewModel = viewModel()
        viewModel.handleAction(CreateProfileClicked)
        assertEquals(OpenCreateProfileScreen(app.createprofile.CreateProfile(photos, Gender.FEMALE), profile), viewModel.nextEvent())
    }
}
