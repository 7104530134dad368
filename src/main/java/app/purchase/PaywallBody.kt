/*
 * Draws the paywall as a scrolling column and its all-plans sheet as a plain column, and builds
 * both from PlanCard rows. Neither composable holds state: the plans come from PaywallState, the
 * chosen plan and the trial flag come from the caller, and every tap is wrapped as a
 * PaywallAction.Intent and handed to actionListener. On the main body, taps that need an Activity
 * (plan, purchase, restore) are dropped when the context wraps no activity, while the sheet takes
 * its activity as a parameter.
 */
package app.purchase

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.purchase.model.PaywallState
import app.util2.MiscUtils
import paywallcontract.AllPlansToggle
import paywallcontract.Close
import paywallcontract.Continue
import paywallcontract.Dismiss
import paywallcontract.PaywallPlan
import paywallcontract.PlanTap
import paywallcontract.PrivacyTap
import paywallcontract.PurchaseTap
import paywallcontract.RestoreTap
import paywallcontract.TermsTap
import paywallcontract.TrialToggle
import theme.AccentColor
import theme.CardBackground
import theme.PrimaryTextColor
import veltenix.app.R

/**
 * The paywall: its title, the plans on show (the chosen one marked), the trial switch, all plans, purchase, restore,
 * the legal links, continue, dismiss and close.
 */
@Composable
fun PaywallBody(
    paywallState: PaywallState,
    isTrial: Boolean,
    screenWidth: Dp,
    cardWidth: Dp,
    sheetState: PaywallPlan?,
    actionListener: (PaywallAction) -> Unit
) {
    // findActivity unwraps ContextWrappers until it reaches an Activity; if it finds none, the
    // result is null and plan, purchase and restore taps do nothing.
    val activity = MiscUtils.findActivity(LocalContext.current)
    // The width is fixed to screenWidth and the column scrolls, so the bottom buttons stay
    // reachable on a short screen; every child is separated by a 12 dp gap.
    Column(
        modifier = Modifier.width(screenWidth).verticalScroll(rememberScrollState()).padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Close is only sent as an intent, and the view model decides what it does; the button
        // sits at the end edge of the column.
        TextButton(onClick = { actionListener(PaywallAction.Intent(Close)) }, modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(R.string.paywall_close), color = Color.White)
        }
        Text(text = stringResource(R.string.paywall_title), color = Color.White, fontSize = 28.sp)
        // Only the plans the state marks visible are shown here, while the sheet gets the full
        // list. A card is marked when it equals sheetState, so when sheetState is null no card is
        // marked.
        paywallState.visiblePlans.forEach { plan ->
            PlanCard(plan, plan == sheetState, Modifier.width(cardWidth)) {
                // Without an activity the tap is ignored rather than sent.
                activity?.let { actionListener(PaywallAction.Intent(PlanTap(it, plan))) }
            }
        }
        Row(modifier = Modifier.width(cardWidth), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the spare width, which pushes the switch to the row's end.
            Text(text = stringResource(R.string.paywall_trial), color = Color.White, modifier = Modifier.weight(1f))
            // The switch shows isTrial exactly as given; a flip only sends TrialToggle with the
            // new value, so the switch moves only once the caller passes the updated flag.
            Switch(checked = isTrial, onCheckedChange = { actionListener(PaywallAction.Intent(TrialToggle(it))) })
        }
        // Always asks to open the sheet with true; closing it comes back as
        // BottomSheetVisibilityChanged, which onAction also turns into AllPlansToggle.
        TextButton(onClick = { actionListener(PaywallAction.Intent(AllPlansToggle(true))) }) {
            Text(text = stringResource(R.string.paywall_all_plans), color = AccentColor)
        }
        // The purchase button is a clickable Text. The background comes before clickable and
        // padding, so the tap area covers the whole rounded pill and the 14 dp padding sits inside
        // it.
        Text(
            text = stringResource(R.string.paywall_purchase),
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier.width(cardWidth).background(AccentColor, RoundedCornerShape(16.dp))
                .clickable { activity?.let { actionListener(PaywallAction.Intent(PurchaseTap(it))) } }
                .padding(vertical = 14.dp),
            textAlign = TextAlign.Center
        )
        // Restore needs the activity, as purchase does; privacy and terms are sent without one.
        Row {
            TextButton(onClick = { activity?.let { actionListener(PaywallAction.Intent(RestoreTap(it))) } }) {
                Text(text = stringResource(R.string.paywall_restore), color = Color.White)
            }
            TextButton(onClick = { actionListener(PaywallAction.Intent(PrivacyTap)) }) {
                Text(text = stringResource(R.string.paywall_privacy), color = Color.White)
            }
            TextButton(onClick = { actionListener(PaywallAction.Intent(TermsTap)) }) {
                Text(text = stringResource(R.string.paywall_terms), color = Color.White)
            }
        }
        // Continue and Dismiss differ only in the intent they send; the view model decides what
        // each one does.
        Row {
            TextButton(onClick = { actionListener(PaywallAction.Intent(Continue)) }) {
                Text(text = stringResource(R.string.paywall_continue), color = AccentColor)
            }
            TextButton(onClick = { actionListener(PaywallAction.Intent(Dismiss)) }) {
                Text(text = stringResource(R.string.paywall_dismiss), color = Color.White)
            }
        }
    }
}

/** The sheet of all plans, the chosen one marked; a tap buys the plan. */
@Composable
fun PaywallSheetBody(
    state: PaywallState,
    actionListener: (PaywallAction) -> Unit,
    activity: Activity,
    sheetState: PaywallPlan?
) {
    // The sheet lists allPlans rather than only the visible ones, and draws each plan at full
    // width.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        state.allPlans.forEach { plan ->
            PlanCard(plan, plan == sheetState, Modifier.fillMaxWidth()) {
                // The activity is a non-null parameter here, so every tap is sent.
                actionListener(PaywallAction.Intent(PlanTap(activity, plan)))
            }
        }
    }
}

/**
 * One plan drawn as a rounded, clickable label whose text comes from the plan's billing period.
 */
@Composable
private fun PlanCard(plan: PaywallPlan, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    var cardModifier = modifier.background(CardBackground, RoundedCornerShape(16.dp))
    if (selected) {
        // The border is added only when the plan is selected, after the background, so the 2 dp
        // accent outline follows the same 16 dp rounded shape.
        cardModifier = cardModifier.border(2.dp, AccentColor, RoundedCornerShape(16.dp))
    }
    // The enum name is lowercased, its underscores become spaces and its first letter is
    // capitalised; for example, ONE_YEAR becomes "One year". Padding comes after clickable, so the
    // padded area is tappable too.
    Text(
        text = plan.billingPeriod.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
        color = PrimaryTextColor,
        fontSize = 16.sp,
        modifier = cardModifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
