package bralalin

import app.di.veltenixRepositoryProvider
import veltenix.VeltenixApiClient
import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.PaywallSource
import analytics.SdkClientHolder
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.biometric.consent.BiometricConsentAcceptanceResult
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.paywall.PaywallType
import app.paywallconfig.PaywallConfig
import commands.ConsentCommand
import commands.PaywallCommand
import documents.LegalDocumentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalDocument
import legal.LegalRepository
import navigation.ReshootsNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import paywall.ReshootsPaywallPlacement
import photoflow.PhotoNavigation
import reshootsmodel.BackClicked
import reshootsmodel.ConsentDialogResult
import reshootsmodel.NewVeltenixClicked
import reshootsmodel.PremiumClicked
import reshootsmodel.RetryClicked
import reshootsmodel.SettingsClicked
import velsazo.BiometricConsentAcceptanceReceived
import velsazo.PhotoSelected
import velsazo.SandTimerMode
import veltenix.CardHandGroup
import veltenix.VeltenixRepository
import veltenix.VeltenixState

@RunWith(RobolectricTestRunner::class)
class BralalinViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val paywall = PaywallType("reshoots")
    private val done = CardHandGroup("veltenix-1", 0, Size(10, 10), RectF(), VeltenixState.SUCCESS, Profile(1, "p", 2, null))
    private var backend = VeltenixRepository(context, VeltenixApiClient(), AppDispatchers(), listOf(done))

    private fun viewModel(paywalls: Map<Any, PaywallType> = mapOf(ReshootsPaywallPlacement to paywall), args: Map<String, Any> = emptyMap()) =
        BralalinViewModel(
            backend,
            appGraph.contextHolderProvider.get(),
            appGraph.legalRepositoryProvider.get(),
            PaywallConfig(paywalls),
            appGraph.analyticsProvider.get(),
            SavedStateHandle(args),
        )

    private fun BralalinViewModel.state() = ShadowLooper.idleMainLooper().let { readOnlyState.value }

    private fun BralalinViewModel.nextEvent(): Any = ShadowLooper.idleMainLooper().let { runBlocking { eventFlow.first() } }

    @Test
    fun loadsTheUsersVeltenixesAndRetryLoadsThemAgain() {
        val viewModel = viewModel()
        assertEquals(listOf(done), viewModel.state().hands)
        assertEquals(SandTimerMode.READY, viewModel.state().sandTimerMode)

        runBlocking { backend.regenerate("veltenix-1", 1, Size(20, 20), RectF()) }
        assertEquals(SandTimerMode.READY, viewModel.state().sandTimerMode)
        viewModel.handleAction(RetryClicked)
        assertEquals(VeltenixState.PROCESSING, viewModel.state().hands.single().status)
        assertEquals(SandTimerMode.IN_PROGRESS, viewModel.state().sandTimerMode)
    }

    @Test
    fun backSettingsAndAConfirmedConsentNavigate() {
        val viewModel = viewModel()
        viewModel.handleAction(BackClicked)
        assertEquals(ReshootsNavigation(8), viewModel.nextEvent())
        viewModel.handleAction(SettingsClicked)
        assertEquals(ReshootsNavigation(6), viewModel.nextEvent())
        viewModel.handleAction(ConsentDialogResult(confirmed = false))
        viewModel.handleAction(ConsentDialogResult(confirmed = true))
        assertEquals(ReshootsNavigation(7), viewModel.nextEvent())
    }

    @Test
    fun anUnpaidUserGetsThePaywallOnStartAndFromThePremiumButton() {
        val viewModel = viewModel(args = mapOf("shouldShowPaywallOnStart" to true))
        assertEquals(false, viewModel.state().isPremium)
        assertEquals(PaywallCommand(PaywallSource.SCREEN_START, paywall, PaywallEntryPoint.SCREEN_START, 2), viewModel.nextEvent())
        viewModel.handleAction(PremiumClicked)
        assertEquals(PaywallCommand(PaywallSource.PREMIUM_BUTTON, paywall, PaywallEntryPoint.PREMIUM_BUTTON, 2), viewModel.nextEvent())
    }

    @Test
    fun aNewVeltenixGoesThroughThePaywallOrStartsWhenNoneIsSet() {
        viewModel().apply { handleAction(NewVeltenixClicked) }.let {
            assertEquals(PaywallCommand(PaywallSource.NEW_VELTENIX, paywall, PaywallEntryPoint.NEW_VELTENIX, 2), it.nextEvent())
        }
        val viewModel = viewModel(paywalls = emptyMap())
        viewModel.handleAction(NewVeltenixClicked)
        assertEquals(listOf(VeltenixState.SUCCESS, VeltenixState.PROCESSING), viewModel.state().hands.map { it.status })
        assertEquals(SandTimerMode.IN_PROGRESS, viewModel.state().sandTimerMode)
    }

    @Test
    fun aPhotoGoesToConsentUntilTheEmbeddingsPolicyIsAcceptedAndAcceptedConsentIsHandedOn() {
        val viewModel = viewModel()
        val photo = Uri.parse("content://photos/1")
        viewModel.handleAction(PhotoSelected(photo))
        assertEquals(PhotoNavigation(photo, 2), viewModel.nextEvent())
        runBlocking { appGraph.legalRepositoryProvider.get().saveDocuments(listOf(LegalDocument(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS, "url", null))) }
        viewModel.handleAction(PhotoSelected(photo))
        assertEquals(PhotoNavigation(photo, 1), viewModel.nextEvent())

        val accepted = BiometricConsentAcceptanceResult(true, photo)
        viewModel.handleAction(BiometricConsentAcceptanceReceived(BiometricConsentAcceptanceResult(false, photo)))
        viewModel.handleAction(BiometricConsentAcceptanceReceived(accepted))
        assertEquals(ConsentCommand(accepted, 11), viewModel.nextEvent())
    }

    @Test
    fun aNewVeltenixWithNoneToStartFromSetsTheErrorFlag() {
        backend = appGraph.veltenixRepositoryProvider.get()
        val viewModel = viewModel(paywalls = emptyMap())
        viewModel.handleAction(NewVeltenixClicked)
        assertEquals(true, viewModel.state().hasError)
    }
}
