package app.onboarding.flow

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
import app.analytics.models.ProfileGenderSelect
import app.analytics2.FirstProfilePaywallPlacement
import app.billing.BillingRepository
import app.billing.PurchaseResult
import app.coroutines.AppDispatchers
import app.createprofile.CreateProfile
import app.createprofile3.CreateProfileParams
import app.models.Gender
import app.onboarding.model.OnboardingFlowType
import app.paywall.PaywallType
import app.paywallconfig.PaywallConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GenderViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photos = arrayListOf(Uri.parse("content://photos/1"), Uri.parse("content://photos/2"))
    private val paywall = PaywallType("first_profile")
    private val billing = appGraph.contextHolderProvider.get()

    private fun viewModel(
        flowType: OnboardingFlowType = OnboardingFlowType.WITHOUT_AGE,
        paywallConfig: PaywallConfig = PaywallConfig(mapOf(FirstProfilePaywallPlacement to paywall)),
    ): OnboardingViewModel {
        ConsentKeyStore.cache[ConsentKey("gender-key")] = GenderInputParams(PhotoSelectionStep(photos, 0.5f, flowType))
        return OnboardingViewModel(
            appGraph.analyticsProvider.get(),
            billing,
            SavedStateHandle(mapOf("uuid" to "gender-key")),
            paywallConfig,
        )
    }

    private fun OnboardingViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun selectingAGenderStoresItAndOpensTheFirstProfilePaywallForAnUnpaidUser() {
        val viewModel = viewModel()
        viewModel.handleIntent(OnboardingIntention.Gender(Gender.FEMALE))

        assertEquals(OnboardingAction.Paywall(paywall), viewModel.nextEvent())
        assertEquals(Gender.FEMALE, viewModel.readOnlyState.value.gender)
        assertEquals(photos.first(), viewModel.readOnlyState.value.photo)
        assertEquals(ProfileGenderSelect.FEMALE, viewModel.analyticsProfile.gender)
    }

    @Test
    fun withoutAPaywallOrWithPremiumTheProfileIsCreatedFromThePhotosAndGender() {
        val expected = OnboardingAction.Create(CreateProfile(photos, Gender.MALE), viewModel().analyticsProfile.copy(gender = ProfileGenderSelect.MALE))
        val noPaywall = viewModel(paywallConfig = PaywallConfig())
        noPaywall.handleIntent(OnboardingIntention.Gender(Gender.MALE))
        assertEquals(expected, noPaywall.nextEvent())

        billing.premiumGranted = true
        val premium = viewModel()
        premium.handleIntent(OnboardingIntention.Gender(Gender.MALE))
        assertEquals(expected, premium.nextEvent())
    }

    @Test
    fun theAgeFlowGoesOnToTheAgeScreenWithThePhotosAndGender() {
        val viewModel = viewModel(flowType = OnboardingFlowType.WITH_AGE)
        viewModel.handleIntent(OnboardingIntention.Gender(Gender.FEMALE))

        val age = viewModel.nextEvent() as OnboardingAction.Age
        assertEquals(CreateProfileParams(photos, Gender.FEMALE), age.intention)
        assertEquals(ProfileGenderSelect.FEMALE, age.analyticsProfile.gender)
    }

    @Test
    fun aCancelledPurchaseStillCreatesTheProfileButAFailedOneDoesNot() {
        val viewModel = viewModel()
        viewModel.handleIntent(OnboardingIntention.Gender(Gender.FEMALE))
        viewModel.nextEvent()

        viewModel.handleIntent(OnboardingIntention.Result(PurchaseResult.Failed(3)))
        viewModel.handleIntent(OnboardingIntention.Close)
        assertEquals(OnboardingAction.Back, viewModel.nextEvent())
        viewModel.handleIntent(OnboardingIntention.Result(PurchaseResult.Cancelled))
        assertEquals(CreateProfile(photos, Gender.FEMALE), (viewModel.nextEvent() as OnboardingAction.Create).intention)
    }

    @Test
    fun onlyTheFirstPageDismisses() {
        val viewModel = viewModel()
        viewModel.handleIntent(OnboardingIntention.PageSelected(1))
        viewModel.handleIntent(OnboardingIntention.PageSelected(0))
        assertEquals(OnboardingAction.Dismiss, viewModel.nextEvent())
    }
}
