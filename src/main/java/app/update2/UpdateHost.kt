/*
 * Connects the update view model to the activity. Two intent-sender launchers send flexible and
 * immediate update results back to the view model as actions. A LaunchedEffect turns the view
 * model's events into starting an update, finishing the activity or opening settings. The view
 * model's state drives two dialogs: one while availableUpdate is set and one while
 * flexibleUpdateDialog is set, and their buttons send actions back.
 */
package app.update2

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.settings.SettingsScreen
import app.updatecontract.FlexibleDialogClosed
import app.updatecontract.FlexibleDialogDismissed
import app.updatecontract.FlexibleUpdateResult
import app.updatecontract.ImmediateUpdateResult
import app.updatecontract.StartUpdate
import app.updatecontract.StateBuilder
import app.updatecontract.UpdateAccepted
import app.updatecontract.UpdateEvent
import app.viewmodel.hiltViewModel
import veltenix.app.R

/**
 * The in-app update's host: the update view model of [activity] from the app's graph, handed the update flows' results;
 * an update Play has is started, a downloaded one offered in a dialog, a failed one told; a closed or cancelled
 * immediate update closes the activity, and a changed legal document opens the settings with the legal panel.
 */
@Composable
fun UpdateHost(activity: ComponentActivity, navController: NavController) {
    // The view model is scoped to the activity, so every UpdateHost in that activity shares one
    // view model and its state.
    val viewModel: UpdateViewModel = hiltViewModel(activity)
    // Each launcher wraps its ActivityResult in its own action type, so the view model can tell a
    // flexible result from an immediate one.
    val flexibleLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.handleIntent(FlexibleUpdateResult(it))
    }
    val immediateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.handleIntent(ImmediateUpdateResult(it))
    }
    // The effect is keyed on the view model, so one collector runs per view model; events other
    // than the four handled below are ignored here.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is UpdateEvent.UpdateAvailable -> with(event.status) {
                    // The carried status says whether the update is immediate, and its update
                    // object starts the matching flow on the matching launcher, whose result comes
                    // back through the callbacks above.
                    if (immediate) update.startImmediateUpdate(immediateLauncher) else update.startFlexibleUpdate(flexibleLauncher)
                }
                // A cancelled immediate update and a closed one both finish the activity.
                UpdateEvent.ImmediateUpdateCancelled, UpdateEvent.ImmediateUpdateClosed -> activity.finish()
                // Navigates to the settings screen's base route, with no arguments appended.
                UpdateEvent.AppNotAllowed -> navController.navigate(SettingsScreen.getBaseRoute())
            }
        }
    }
    val state by viewModel.readOnlyState.collectAsState()
    // The state is read as a StateBuilder, which the view model's state is required to be.
    val update = state as StateBuilder
    // This dialog ignores dismiss requests, so only its button closes it. The button sends
    // UpdateAccepted and then StartUpdate, in that order.
    if (update.availableUpdate != null) {
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.update_dialog_title)) },
            text = { Text(stringResource(R.string.update_dialog_message)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(UpdateAccepted)
                    viewModel.handleIntent(StartUpdate)
                }) { Text(stringResource(R.string.dialog_ok)) }
            },
        )
    }
    // Dismissing the dialog and pressing OK send different actions, FlexibleDialogDismissed and
    // FlexibleDialogClosed, so the view model can treat them apart.
    if (update.flexibleUpdateDialog != null) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(FlexibleDialogDismissed) },
            title = { Text(stringResource(R.string.update_failed_title)) },
            text = { Text(stringResource(R.string.update_failed_message)) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(FlexibleDialogClosed) }) { Text(stringResource(R.string.dialog_ok)) } },
        )
    }
}
