/*
 * Holds the paywall's plans and flags; selectedPlan looks the selected id up in allPlans and gives
 * null when no plan has that id.
 */
package paywallcontract

import android.net.Uri
import mvi.UiState

data class PaywallState(
    val selectedPlanId: String?,
    val videoUri: Uri?,
    val visiblePlans: List<PaywallPlan>,
    val allPlans: List<PaywallPlan>,
    val isTrialEnabled: Boolean,
    val showAllPlans: Boolean,
    val isPurchaseLoading: Boolean,
) : UiState {
    fun selectedPlan(): PaywallPlan? = allPlans.firstOrNull { it.id == selectedPlanId }
}
