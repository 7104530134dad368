package app.purchase

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.paywall.Purchased
import app.paywall.ui.LegalDocumentType
import app.paywall.ui.NavigateToInAppStore
import app.paywall.ui.NavigateToIntro
import app.paywall.ui.NavigateToLegal
import app.paywall.ui.NavigateToMain
import app.paywall.ui.ShowPurchaseCancelled
import app.paywall.ui.ShowPurchaseFailed
import app.purchase.model.PlanType
import app.util2.MiscUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import paywallcontract.AllPlansToggle
import paywallcontract.Back
import paywallcontract.PaywallIntent
import paywallcontract.PaywallPlan
import paywallcontract.PaywallState
import purchase.PurchaseSuccess
import veltenix.app.R

/** The paywall screen's view model: the paywall's one view model, as this screen talks to it. */
typealias PaywallViewModel = app.paywall.ui.PaywallViewModel

/** What the paywall screen is asked to do. */
sealed interface PaywallEvent {
    data object ShowBottomSheet : PaywallEvent
    data object HideBottomSheet : PaywallEvent
    data class ShowMessage(val message: Int) : PaywallEvent
    data object Close : PaywallEvent
    data object CloseBought : PaywallEvent
    data object OpenIntro : PaywallEvent
    data class OpenUrl(val url: String) : PaywallEvent
}

/** What the paywall screen sends: the sheet of all plans shown or hidden, or one of the paywall's intents. */
sealed interface PaywallAction {
    data class BottomSheetVisibilityChanged(val visible: Boolean) : PaywallAction
    data class Intent(val intent: PaywallIntent) : PaywallAction
}

val PaywallViewModel.state: StateFlow<PaywallState> get() = stateFlow

/**
 * The sheet of all plans follows showAllPlans; leaving for main closes the screen, a purchase closes it bought, a
 * failed or cancelled purchase is told; intro opens the purchase intro, legal documents and store pages their links.
 */
val PaywallViewModel.paywallEvents: Flow<PaywallEvent>
    get() = merge(
        stateFlow.map { it.showAllPlans }.distinctUntilChanged().drop(1)
            .map { if (it) PaywallEvent.ShowBottomSheet else PaywallEvent.HideBottomSheet },
        purchaseManager.purchaseEvents.filter { it == PurchaseSuccess }.map { PaywallEvent.CloseBought },
        eventFlow.mapNotNull {
            when (it) {
                NavigateToMain -> PaywallEvent.Close
                ShowPurchaseFailed -> PaywallEvent.ShowMessage(R.string.paywall_purchase_failed)
                ShowPurchaseCancelled -> PaywallEvent.ShowMessage(R.string.paywall_purchase_cancelled)
                NavigateToIntro -> PaywallEvent.OpenIntro
                is NavigateToLegal -> PaywallEvent.OpenUrl(legalRepository.url(it.type.document))
                is NavigateToInAppStore -> PaywallEvent.OpenUrl(
                    "https://play.google.com/store/account/subscriptions?sku=${it.productId}&package=${context.packageName}"
                )
                else -> null
            }
        }
    )

private val LegalDocumentType.document: documents.LegalDocumentType
    get() = if (this == LegalDocumentType.TERMS_OF_USE_SUBSCRIPTION) {
        documents.LegalDocumentType.TERMS_AND_CONDITIONS
    } else {
        documents.LegalDocumentType.PRIVACY_POLICY
    }

fun PaywallViewModel.onAction(action: PaywallAction) = handleIntent(
    when (action) {
        is PaywallAction.BottomSheetVisibilityChanged -> AllPlansToggle(action.visible)
        is PaywallAction.Intent -> action.intent
    }
)

fun PaywallViewModel.onBackPressed() = handleIntent(Back)

/** A purchase made on a screen opened from the paywall leaves it for main. */
fun PaywallViewModel.onResult(result: Any?) {
    if (result == Purchased) dispatchEvent { NavigateToMain }
}

/** The chosen plan, which the paywall and its sheet mark. */
val PaywallState.state: PaywallPlan? get() = selectedPlan()

val PaywallState.promoType: PlanType get() = if (isTrialEnabled) PlanType.TRIAL else PlanType.REGULAR

/** The activity [context] is or wraps, if any. */
fun MiscUtils.findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
