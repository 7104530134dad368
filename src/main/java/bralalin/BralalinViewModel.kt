/*
 * The view model runs one screen, and its state starts from the billing repository's current
 * premium flag. In init it subscribes to repository flows for premium status, hands, loading and
 * errors, and each emission is folded into state through reduceState. User actions reach
 * handleAction, which launches repository work, asks for a paywall, or sends one-shot navigation
 * and command effects through sendEffect. requestPaywall either sends a PaywallCommand or runs a
 * fallback, and sandTimerMode is recomputed from every hands update.
 */
package bralalin

import analytics.PaywallSource
import analytics.ScreenErrorReason
import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import billing.BillingRepository
import commands.ConsentCommand
import commands.PaywallCommand
import domain.CardHandGroup
import domain.EmptyCard
import domain.LegalDocumentType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import legal.LegalRepository
import mvi.ViewModelEvent
import navigation.ReshootsNavigation
import paywall.ReshootsPaywallPlacement
import paywallconfig.PaywallConfig
import photoflow.PhotoNavigation
import app.paywall.Purchased
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams
import reshootdata.VeltenixRepository
import reshootsmodel.BackClicked
import velsazo.BiometricConsentAcceptanceReceived
import reshootsmodel.ConsentDialogResult
import reshootsmodel.NewVeltenixClicked
import velsazo.PaywallResultReceived
import velsazo.PhotoSelected
import reshootsmodel.PremiumClicked
import velsazo.VeltenixClicked
import reshootsmodel.BralalinAction
import reshootsmodel.BralalinState
import reshootsmodel.RetryClicked
import velsazo.SandTimerMode
import reshootsmodel.SettingsClicked
import screenanalytics.ScreenAnalytics
import tracking.ReshootsAnalyticsTracker

/**
 * The initial state reads isPremium.value once, so the premium flag is correct before the
 * collector started in init delivers its first value.
 */
class BralalinViewModel(
    private val veltenixRepository: VeltenixRepository,
    private val billingRepository: BillingRepository,
    private val legalRepository: LegalRepository,
    private val paywallConfig: PaywallConfig,
    analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<BralalinState, BralalinAction>(
    BralalinState(billingRepository.isPremium.value)
) {

    private val analyticsTracker: ReshootsAnalyticsTracker = ReshootsAnalyticsTracker(analytics, 14)
    /**
     * The saved value is read as Any and safe-cast, so a missing key or a non-Boolean value
     * becomes null, which the start check treats as false.
     */
    private val inputParams: BralalinInputParams =
        BralalinInputParams(savedStateHandle.get<Any>("shouldShowPaywallOnStart") as? Boolean)

    init {
        (analyticsTracker.analytics as ScreenAnalytics).trackScreenShown()
        // The returned Job is not awaited, so init goes on subscribing while loading runs.
        loadBralalin()
        // Every collector below is launched in viewModelScope, so it stops when the view model is
        // cleared.
        billingRepository.isPremium
            .onEach { isPremium -> reduceState { copy(isPremium = isPremium) } }
            .launchIn(viewModelScope)
        veltenixRepository.handsUpdates
            .onEach { hands -> reduceState { copy(hands = hands, sandTimerMode = sandTimerMode(hands)) } }
            .launchIn(viewModelScope)
        veltenixRepository.loadingEvents
            .onEach { isLoading -> reduceState { copy(isLoading = isLoading) } }
            .launchIn(viewModelScope)
        veltenixRepository.errorEvents
            .onEach { reduceState { copy(hasError = true) } }
            .launchIn(viewModelScope)
        // This runs in its own coroutine because requestPaywall suspends, and with the empty
        // fallback nothing happens when no paywall is configured.
        viewModelScope.launch {
            if (inputParams.shouldShowPaywallOnStart == true) {
                requestPaywall(PaywallSource.SCREEN_START, PaywallEntryPoint.SCREEN_START) {}
            }
        }
        viewModelScope.launch {
            // Syncing runs in a separate coroutine, concurrently with the load started above.
            veltenixRepository.syncBralalin()
        }
    }

    override fun handleIntent(action: BralalinAction) {
        handleAction(action)
    }

    fun handleAction(action: BralalinAction) {
        val tracker = analyticsTracker
        when (action) {
            BackClicked -> {
                tracker.trackClose(null)
                sendEffect(ReshootsNavigation(8))
            }
            PremiumClicked -> {
                viewModelScope.launch {
                    requestPaywall(PaywallSource.PREMIUM_BUTTON, PaywallEntryPoint.PREMIUM_BUTTON) {}
                }
            }
            is PaywallResultReceived -> {
                // The result is read before launching, so the coroutine works on the value this
                // action carried.
                val paywallResult = action.paywallResult
                viewModelScope.launch {
                    // Only a purchase triggers a reload, and any other paywall result is ignored.
                    if (paywallResult is Purchased) {
                        loadBralalin()
                    }
                }
            }
            is VeltenixClicked -> {
                val veltenix = action.veltenix
                viewModelScope.launch {
                    veltenixRepository.createNewVeltenixHand(veltenix)
                }
            }
            SettingsClicked -> {
                sendEffect(ReshootsNavigation(6))
            }
            RetryClicked -> {
                // The retry is tracked as a no-connection error before the load is started again.
                com.google.common.util.concurrent.ComposeUtils.showWithTryAgain(
                    tracker,
                    "load bralalin retry button clicked",
                    ScreenErrorReason.NO_CONNECTION,
                )
                loadBralalin()
            }
            NewVeltenixClicked -> {
                viewModelScope.launch {
                    // When a paywall is configured it is only shown; the new veltenix is created
                    // here only when none is configured.
                    requestPaywall(PaywallSource.NEW_VELTENIX, PaywallEntryPoint.NEW_VELTENIX) {
                        veltenixRepository.createNewVeltenix()
                    }
                }
            }
            is PhotoSelected -> {
                val photoUri = action.photoUri
                val documentType = LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS
                // Both branches navigate with the same photo and differ only in the second
                // argument, chosen by whether the embeddings privacy policy was accepted.
                if (legalRepository.getDocumentStatus(documentType).accepted) {
                    sendEffect(PhotoNavigation(photoUri, 1))
                } else {
                    sendEffect(PhotoNavigation(photoUri, 2))
                }
            }
            is ConsentDialogResult -> {
                // A dismissed or declined dialog sends no effect.
                if (action.confirmed) {
                    sendEffect(ReshootsNavigation(7))
                }
            }
            is BiometricConsentAcceptanceReceived -> {
                val result = action.result
                // A rejected consent result is dropped without any effect.
                if (result.isAccepted) {
                    sendEffect(ConsentCommand(result, 11))
                }
            }
        }
    }

    /**
     * The effect is wrapped in a lambda because dispatchEvent takes a producer rather than a
     * value.
     */
    private fun sendEffect(effect: ViewModelEvent) = dispatchEvent { effect }

    /**
     * The Job is returned so a caller could wait on or cancel the load, but no caller in this
     * class uses it.
     */
    fun loadBralalin(): Job =
        viewModelScope.launch {
            veltenixRepository.loadBralalin()
        }

    // Opens the configured paywall, or runs onNoPaywall when none is configured.
    suspend fun requestPaywall(
        source: PaywallSource,
        entryPoint: PaywallEntryPoint,
        onNoPaywall: suspend () -> Unit,
    ) {
        // The paywall type is looked up on every request and is not cached.
        val selectedPaywall = paywallConfig.getPaywallType(ReshootsPaywallPlacement)
        if (selectedPaywall != null) {
            sendEffect(PaywallCommand(source, selectedPaywall, entryPoint, 2))
        } else {
            onNoPaywall()
        }
    }

    /**
     * The mode is IN_PROGRESS as soon as any hand holds an EmptyCard: for hands [[card,
     * EmptyCard], [card]] it is IN_PROGRESS, and for an empty list any is false, so it is READY.
     */
    fun sandTimerMode(hands: List<CardHandGroup>): SandTimerMode {
        val stillInProgress =
            hands.any { hand -> hand.cards.any { it is EmptyCard } }
        if (!stillInProgress) return SandTimerMode.READY
        return SandTimerMode.IN_PROGRESS
    }
}
