package onboarding

import app.di.accountManagerProvider
import app.di.coroutineScopeProvider
import app.di.remoteDataProvider
import app.di.dispatchersProvider
import app.di.userPrefsProvider
import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import account.AccountManager
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppDispatchers
import app.coroutines.DispatchersProvider
import app.storage.NavigationPrefs
import dialogresult.DialogResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalRepository
import onboardingmodel.OnboardingAction
import onboardingmodel.OnboardingEffect
import onboardingmodel.OnboardingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import permissions.PermissionsProvider
import uitext.TextResource
import veltenix.app.R

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val navigationPrefs = NavigationPrefs(context)

    private fun viewModel(accountManager: AccountManager = appGraph.accountManagerProvider.get()) = OnboardingViewModel(
        appGraph.legalRepositoryProvider.get(),
        navigationPrefs,
        object : DispatchersProvider {
            override val main = Dispatchers.Main
            override val io = Dispatchers.Unconfined
        },
        accountManager,
        PermissionsProvider(),
        appGraph.analyticsProvider.get(),
    )

    private fun OnboardingViewModel.nextEvent() = ShadowLooper.idleMainLooper().let { runBlocking { eventFlow.first() } }

    @Test
    fun grantedPermissionSignsInStoresTheTermsAndPassesGetStarted() {
        val viewModel = viewModel()
        viewModel.handleIntent(OnboardingAction.Permission(isSystemAccepted = true))

        assertEquals(OnboardingEffect.Dismiss, viewModel.nextEvent())
        assertTrue(viewModel.permissionsProvider.granted.value)
        assertTrue(navigationPrefs.getStartedScreenPassed)
        assertEquals(OnboardingState(false), viewModel.readOnlyState.value)
        val saved = context.getSharedPreferences("legals", Context.MODE_PRIVATE)
        assertEquals(context.getString(R.string.legal_terms_url), saved.getString("TERMS_AND_CONDITIONS", null))
        assertEquals(context.getString(R.string.legal_privacy_url), saved.getString("PRIVACY_POLICY", null))
    }

    @Test
    fun startAsksForThePermissionAndTheLauncherlessAnswerCountsAsGranted() {
        val viewModel = viewModel()
        viewModel.handleIntent(OnboardingAction.Start)
        val request = viewModel.nextEvent()
        assertEquals(OnboardingEffect.LoginRequested, request)

        runBlocking { OnboardingEffectHandler(object : DialogNavigatorEvents {}, context, null, viewModel).handle(request as OnboardingEffect) }
        assertEquals(OnboardingEffect.Dismiss, viewModel.nextEvent())
        assertTrue(viewModel.permissionsProvider.granted.value)
    }

    @Test
    fun failedLoginShowsItsDialogAndItsConfirmTriesAgain() {
        var attempts = 0
        val viewModel = viewModel(AccountManager(appGraph.coroutineScopeProvider.get(), appGraph.remoteDataProvider.get(), appGraph.dispatchersProvider.get(), appGraph.userPrefsProvider.get()) { if (++attempts == 1) error("offline") else "token" })
        viewModel.handleIntent(OnboardingAction.Permission(isSystemAccepted = false))

        val failed = viewModel.nextEvent() as OnboardingEffect.LoginFailed
        assertEquals(TextResource(R.string.onboarding_login_failed_title), failed.title)
        assertEquals(OnboardingState(false), viewModel.readOnlyState.value)
        assertFalse(viewModel.permissionsProvider.granted.value)

        viewModel.handleIntent(OnboardingAction.LoginFailed(DialogResult("OtherDialog", true)))
        viewModel.handleIntent(OnboardingAction.LoginFailed(DialogResult("OnboardingGetStartedLoginFailed", false)))
        assertEquals(1, attempts)
        viewModel.handleIntent(OnboardingAction.LoginFailed(DialogResult("OnboardingGetStartedLoginFailed", true)))
        assertEquals(OnboardingEffect.Dismiss, viewModel.nextEvent())
        assertEquals(2, attempts)
    }
}
