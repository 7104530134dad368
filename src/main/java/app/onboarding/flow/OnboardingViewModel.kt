/*
 * Holds onboarding screen state built from the navigation arguments and turns user intentions into
 * one-shot navigation actions. The initial state takes the first photo and the progress from the
 * content. It shows a step indicator only for the age flow and a top-bar action only for photo
 * selection. Gender taps run the suspending gender handler in viewModelScope, while purchase
 * results, page changes and close taps dispatch actions directly. The gender handler and the
 * action producer read content, analyticsProfile, analyticsTracker, billingRepository and
 * paywallConfig from here.
 */
package app.onboarding.flow

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import veltenix.app.R
import app.analytics.models.Profile
import analytics.Analytics
import app.base2.BaseViewModel
import app.billing.PurchaseResult
import app.onboarding.model.OnboardingFlowType
import app.ui.topbar.TopBarAction
import app.ui.topbar.TopBarState
import app.ui.topbar.TopBarStep
import kotlinx.coroutines.launch

internal class OnboardingViewModel(
    analytics: Analytics,
    internal val billingRepository: BillingRepository,
    savedStateHandle: SavedStateHandle,
    internal val paywallConfig: PaywallConfig,
) : BaseViewModel<OnboardingState, OnboardingIntention>(
    OnboardingState(
        gender = null,
        photo = savedStateHandle.navArgs().content.photos.first(),
        progress = savedStateHandle.navArgs().content.progress,
        topBar = TopBarState(
            true,
            when (savedStateHandle.navArgs().content.flowType) {
                OnboardingFlowType.WITH_AGE -> TopBarStep(2)
                else -> null
            },
            if (savedStateHandle.navArgs().content is PhotoSelectionStep) {
                listOf(TopBarAction(0, R.drawable.ic_top_bar_action, 8, Color.Black))
            } else {
                emptyList()
            },
        ),
    ),
) {

    internal val content: OnboardingScreenContent = savedStateHandle.navArgs().content
    // Only the photo count is known at start; the gender is filled in later by the gender handler.
    internal var analyticsProfile: Profile = Profile(null, null, content.photos.size, null)
    internal val analyticsTracker = ScreenProvider(analytics)

    init {
        analyticsTracker.start()
    }

    override fun handleIntent(intent: OnboardingIntention) {
        handleAction(intent)
    }

    fun handleAction(action: OnboardingIntention) {
        when (action) {
            is OnboardingIntention.Gender -> {
                viewModelScope.launch {
                    handleGenderSelection(this@OnboardingViewModel, action.value)
                }
            }

            is OnboardingIntention.Result -> {
                // A cancelled purchase also continues to profile creation, the same as a
                // successful one.
                val isSuccess = action.result is PurchaseResult.Success || action.result.isCancelled()
                if (isSuccess) {
                    dispatchEvent { produceCreateProfileAction(this) }
                }
            }

            is OnboardingIntention.PageSelected -> {
                // Only returning to page 0 dismisses; other pages dispatch nothing.
                if (action.page == 0) {
                    dispatchEvent { OnboardingAction.Dismiss }
                }
            }

            OnboardingIntention.Close -> {
                analyticsTracker.track(analyticsProfile)
                dispatchEvent { OnboardingAction.Back }
            }
        }
    }
}
