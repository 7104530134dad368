/*
 * Drives the paywall screen by turning user intents into state changes, analytics events,
 * navigation events and store purchases. The screen's input parameters are read from the
 * SavedStateHandle, and two flows started in init run for the life of viewModelScope: billing
 * updates become store-navigation events, and purchase results clear the loading flag. Starting a
 * purchase sets that flag. Each analytics call takes a fresh snapshot of the current state through
 * getSelectedPlanInfo and buildPlanIds, so it reflects whatever the preceding reduceState
 * produced.
 */
package app.paywall.ui

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.base2.BaseViewModel
import billing.PurchaseManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legal.LegalRepository
import mvi.MviAction
import navigation.paywallInputParams
import paywallcontract.AllPlansToggle
import paywallcontract.Back
import paywallcontract.Close
import paywallcontract.Continue
import paywallcontract.Dismiss
import paywallcontract.PaywallIntent
import paywallcontract.PaywallState
import paywallcontract.PlanTap
import paywallcontract.PrivacyTap
import paywallcontract.PurchaseTap
import paywallcontract.RestoreTap
import paywallcontract.TermsTap
import paywallcontract.TrialToggle
import plans.PlanPeriod
import purchase.PurchaseCancelled
import purchase.PurchaseFailed
import purchase.PurchaseSuccess
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams
import analytics.AnalyticsSession
import app.biometric.consent.ConsentAnalyticsTracker
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.BillingPeriod
import app.analytics.models.PlanTier
import app.analytics.models.PlanVariant
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.SubAction
import app.analytics.models.SubscriptionDetails
import app.analytics.models.SubscriptionSummary

/**
 * The initial state passes its arguments by position, starting with no selection, the paywall
 * config uri and two empty plan lists, so reordering PaywallState's constructor parameters would
 * silently change their meaning.
 */
class PaywallViewModel(
    val context: Context,
    val legalRepository: LegalRepository,
    val purchaseManager: PurchaseManager,
    savedStateHandle: SavedStateHandle,
    analytics: Analytics,
) : BaseViewModel<PaywallState, MviAction>(
    initialState = PaywallState(
        null,
        paywallInputParams(savedStateHandle).paywallConfig.uri,
        emptyList(),
        emptyList(),
        true,
        true,
        false,
    )
) {
    /**
     * This reads the same saved-state parameters that the initial state used, so both agree on the
     * paywall config.
     */
    val inputParams: Paywall01InputParams = paywallInputParams(savedStateHandle)
    val extra: Parcelable? = inputParams.extra
    val paywallConfig = inputParams.paywallConfig
    val analyticsTracker = ConsentAnalyticsTracker(analytics, 1)

    init {
        // receiveAsFlow hands each billing update to a single collector, and every update becomes
        // one NavigateToInAppStore event.
        purchaseManager.billingUpdates.receiveAsFlow()
            .onEach { action -> dispatchEvent { NavigateToInAppStore(action) } }
            .launchIn(viewModelScope)

        // Every purchase result clears isPurchaseLoading, which launchPurchase set. A success
        // emits no UI event, and failure and cancellation each emit their own event.
        purchaseManager.purchaseEvents
            .onEach { event ->
                reduceState { copy(isPurchaseLoading = false) }
                when (event) {
                    is PurchaseSuccess -> Unit
                    is PurchaseFailed -> dispatchEvent { ShowPurchaseFailed }
                    is PurchaseCancelled -> dispatchEvent { ShowPurchaseCancelled }
                }
            }
            .launchIn(viewModelScope)

        // The loader runs in viewModelScope, so it is cancelled along with the ViewModel.
        viewModelScope.launch {
            InitialLoader(
                PaywallInit(
                    legalContext = context,
                    legalRepository = legalRepository,
                    paywallManager = purchaseManager
                )
            )
        }
    }

    /**
     * Any action that is not a PaywallIntent fails this cast with a ClassCastException.
     */
    override fun handleIntent(action: MviAction) {
        handleAction(action = action as PaywallIntent)
    }

    /**
     * Picks the plan that analytics should describe. With all plans shown it is the user's
     * selection, and otherwise the first visible plan. If no plan is found, every plan-derived
     * field comes out null.
     */
    fun getSelectedPlanInfo(): SubscriptionDetails {
        val state = readOnlyState.value
        val selectedPlan = if (state.showAllPlans) {
            state.selectedPlan()
        } else {
            state.visiblePlans.firstOrNull()
        }

        val screenSource = inputParams.screenSource
        // A missing plan maps to a null period rather than a default.
        val period = when (selectedPlan?.billingPeriod) {
            PlanPeriod.WEEKLY -> BillingPeriod.WEEKLY
            PlanPeriod.MONTHLY -> BillingPeriod.MONTHLY
            PlanPeriod.THREE_MONTHS -> BillingPeriod.THREE_MONTHS
            PlanPeriod.SIX_MONTHS -> BillingPeriod.SIX_MONTHS
            PlanPeriod.ANNUAL -> BillingPeriod.ANNUAL
            PlanPeriod.LIFETIME -> BillingPeriod.LIFETIME
            null -> null
        }
        // The price is encoded as the last "_"-separated part of the plan id
        val price = selectedPlan?.id?.split("_")?.lastOrNull()?.toFloatOrNull()
        val planId = selectedPlan?.id

        return SubscriptionDetails(
            screenSource = screenSource,
            period = period,
            price = price,
            planId = planId,
            tier = PlanTier.PRO,
            variant = PlanVariant.REGULAR,
        )
    }

    /**
     * Reports the ids of all loaded plans, in state order, together with the given selection,
     * which may be null.
     */
    fun buildPlanIds(selectedPlanId: String?): SubAction {
        val allPlanIds = readOnlyState.value.allPlans.map { plan -> plan.id }
        return SubAction(
            allPlanIds = allPlanIds,
            selectedPlanId = selectedPlanId
        )
    }

    fun handleAction(action: PaywallIntent) {
        when (action) {
            is Close -> {
                // Close and Dismiss report the same close event with no selected plan, then both
                // go to the main screen.
                analyticsTracker.trackSubScreenClose(
                    getSelectedPlanInfo(),
                    buildPlanIds(selectedPlanId = null)
                )
                dispatchEvent { NavigateToMain }
            }

            is PurchaseTap -> {
                val activity = action.activity
                // The !! throws if no plan is currently selected, so this intent must only arrive
                // after a selection exists.
                val selectedProductId = readOnlyState.value.selectedPlan()!!.id
                analyticsTracker.trackSubScreenButtonTap(
                    getSelectedPlanInfo(),
                    buildPlanIds(selectedPlanId = selectedProductId)
                )
                launchPurchase(activity, selectedProductId)
            }

            is Dismiss -> {
                analyticsTracker.trackSubScreenClose(
                    getSelectedPlanInfo(),
                    buildPlanIds(selectedPlanId = null)
                )
                dispatchEvent { NavigateToMain }
            }

            is Back -> dispatchEvent { NavigateToMain }

            is TrialToggle -> {
                val enabled = action.enabled
                // The flag is updated before either branch runs, and the branches differ only in
                // which event they send.
                reduceState { copy(isTrialEnabled = enabled) }

                if (enabled) {
                    val sub = getSelectedPlanInfo()
                    val subActionId = buildPlanIds(selectedPlanId = null)
                    analyticsTracker.analytics.tracker.track(
                        AnalyticsEvent.SUB_SCREEN_TRIAL_TOGGLE_ON_TAP,
                        AnalyticsParams(subscription = sub, subAction = subActionId)
                    )
                } else {
                    val sub = getSelectedPlanInfo()
                    val subActionId = buildPlanIds(selectedPlanId = null)
                    analyticsTracker.analytics.tracker.track(
                        AnalyticsEvent.SUB_SCREEN_TRIAL_TOGGLE_OFF_TAP,
                        AnalyticsParams(subscription = sub, subAction = subActionId)
                    )
                }
            }

            is RestoreTap -> {
                val activity = action.activity
                // Restore reuses the purchase flow for the first visible plan. The !! throws when
                // no plans are visible.
                val restoreProductId = readOnlyState.value.visiblePlans.firstOrNull()!!.id
                analyticsTracker.trackSubScreenButtonTap(
                    getSelectedPlanInfo(),
                    buildPlanIds(selectedPlanId = restoreProductId)
                )
                launchPurchase(activity, restoreProductId)
            }

            is PrivacyTap -> {
                analyticsTracker.analytics.tracker.track(
                    AnalyticsEvent.PRIVACY_NOTICE_TAP,
                    AnalyticsParams(screen = Screen(name = ScreenName.SUBSCRIPTION_SCREEN))
                )
                dispatchEvent { NavigateToLegal(LegalDocumentType.PRIVACY_SUBSCRIPTION_POLICY) }
            }

            is PlanTap -> {
                val activity = action.activity
                val plan = action.plan
                // The selection is updated first so that the analytics snapshot below can reflect
                // the tapped plan.
                reduceState { copy(selectedPlanId = plan.id) }

                val sub = getSelectedPlanInfo()
                val subActionId = buildPlanIds(selectedPlanId = plan.id)
                val analytics = analyticsTracker.analytics
                // Remember the tapped plan for later analytics events
                (analytics.session as AnalyticsSession).currentSubscription = SubscriptionSummary(
                    screenSource = sub.screenSource,
                    period = sub.period,
                    price = sub.price,
                    planId = sub.planId,
                    tier = PlanTier.PRO,
                    variant = PlanVariant.REGULAR,
                )
                analytics.tracker.track(
                    AnalyticsEvent.SUB_SCREEN_OPTION_TAP,
                    AnalyticsParams(subscription = sub, subAction = subActionId)
                )

                // A plan tap starts a purchase straight away, in addition to selecting the plan.
                launchPurchase(activity = activity, productId = plan.id)
            }

            is Continue -> dispatchEvent { NavigateToIntro }
            is TermsTap -> {
                analyticsTracker.analytics.tracker.track(
                    AnalyticsEvent.TERMS_OF_USE_TAP,
                    AnalyticsParams(screen = Screen(name = ScreenName.SUBSCRIPTION_SCREEN))
                )
                dispatchEvent { NavigateToLegal(LegalDocumentType.TERMS_OF_USE_SUBSCRIPTION) }
            }

            is AllPlansToggle -> {
                val show = action.show
                // Acting only on a real change keeps repeated toggles from sending duplicate show
                // or hide events.
                if (readOnlyState.value.showAllPlans != show) {
                    reduceState { copy(showAllPlans = show) }
                    if (show) {
                        // Because showAllPlans has just changed, getSelectedPlanInfo now picks the
                        // plan using the new mode.
                        val sub = getSelectedPlanInfo()
                        val subActionId = buildPlanIds(selectedPlanId = null)
                        analyticsTracker.analytics.tracker.track(
                            AnalyticsEvent.SUB_SCREEN_ALL_PLANS_SHOW_TAP,
                            AnalyticsParams(subscription = sub, subAction = subActionId)
                        )
                    }
                    else {
                        val sub = getSelectedPlanInfo()
                        val subActionId = buildPlanIds(selectedPlanId = null)
                        analyticsTracker.analytics.tracker.track(
                            AnalyticsEvent.SUB_SCREEN_ALL_PLANS_HIDE_TAP,
                            AnalyticsParams(subscription = sub, subAction = subActionId)
                        )
                    }
                }
            }
        }
    }

    fun launchPurchase(activity: Activity, productId: String) {
        // The loading flag stays set until the purchaseEvents collector in init receives a result.
        reduceState { copy(isPurchaseLoading = true) }
        viewModelScope.launch {
            // The store purchase call runs on the purchase manager's IO dispatcher rather than the
            // main thread.
            withContext(purchaseManager.dispatchers.io) {
                purchaseManager.purchase(activity, productId)
            }
        }
    }
}
