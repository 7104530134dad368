/*
 * Holds the onboarding state, a boolean that TermsLoader sets true while authorizing, and routes
 * each OnboardingAction. Start, Permission and LoginFailed each launch a one-shot handler in
 * viewModelScope, so their work stops when the view model is cleared; each may end in runOnIo.
 * Skip, Back and Next only send events.
 */
package onboarding

import account.AccountManager
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.coroutines.DispatchersProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambdas.EventLambda
import legal.LegalRepository
import onboardingmodel.OnboardingAction
import onboardingmodel.OnboardingState
import permissions.PermissionsProvider
import app.storage.NavigationPrefs
import analytics.Analytics
import tracking.AnalyticsTracker

class OnboardingViewModel(
	val legalRepository: LegalRepository,
	val navigationPrefs: NavigationPrefs,
	private val dispatchersProvider: DispatchersProvider,
	val accountManager: AccountManager,
	val permissionsProvider: PermissionsProvider,
	analytics: Analytics,
) : BaseViewModel<OnboardingState, OnboardingAction>(initialState = OnboardingState(false)) {

	/**
	 * Handlers reach analytics through this tracker's analytics.tracker.
	 */
	val analyticsTracker = AnalyticsTracker(analytics, 1)

	/**
	 * User [action] handler.
	 */
	override fun handleIntent(action: OnboardingAction) {
		when (action) {
			OnboardingAction.Start -> {
				viewModelScope.launch { PermissionRequestHandler(viewModel = this@OnboardingViewModel).handle() }
			}
			OnboardingAction.Skip -> send(data = EventLambda(16))
			OnboardingAction.Back -> send(data = PageEventLambda(this, 1))
			// Back and Next differ only in the number given to PageEventLambda.
			OnboardingAction.Next -> send(data = PageEventLambda(this, 2))
			is OnboardingAction.Permission -> {
				val isSystemAccepted = action.isSystemAccepted
				viewModelScope.launch {
					PermissionTapHandler(viewModel = this@OnboardingViewModel, isSystemAccepted = isSystemAccepted).handle()
				}
			}
			is OnboardingAction.LoginFailed -> {
				// The dialog result is read before launching, so the coroutine captures this value
				// rather than the action.
				val state = action.action
				viewModelScope.launch { LoginFailedHandler(state = state, viewModel = this@OnboardingViewModel).handle() }
			}
		}
	}

	/**
	 * Every path that loads terms comes through here, so TermsLoader's authorization and document
	 * calls run on the IO dispatcher, not the caller's.
	 */
	suspend fun runOnIo() = withContext(dispatchersProvider.io) {
		TermsLoader(viewModel = this@OnboardingViewModel).load()
	}
}
