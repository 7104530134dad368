/*
 * Draws the settings column from the view model's state: a title, the Pro row for Pro users, the
 * profiles section, support, erase, the debug row when flagged, and the version. ContextContent
 * receives the context, state, view model, clipboard and navigator on each composition.
 * SettingsRow makes each row a full-width text line, tappable only when given a click.
 */
package ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.shared.AppUtils
import app.settings.SettingsNavigator
import app.ui.event.DialogResultReturned
import app.ui.event.EventData
import app.ui.navigation.ScreenComposables
import com.ramcosta.composedestinations.result.NavResult
import dialogresult.DialogResult
import settingsmodel.SettingsViewModel
import sizing.SizeUtils
import veltenix.app.R
import veltenix.app.feature.debugmenu.DebugMenuActivity

/**
 * The settings screen: its rows show the view model's state and hand their clicks to it, the legal-documents panel
 * follows them; [navigator] carries out the events, and the dialogs' answers go back to the view model.
 */
@Composable
fun SettingsContent(viewModel: SettingsViewModel, navigator: SettingsNavigator) {
    // collectAsState keeps collecting while the composable stays composed, even when the screen is
    // stopped.
    val state by viewModel.readOnlyState.collectAsState()
    // Kept so the debug-row click, which runs outside composition, can start the activity from it.
    val context = LocalContext.current
    SizeUtils.ContextContent(context, state, viewModel, LocalClipboardManager.current, navigator)
    // Only NavResult.Value reaches the view model; a cancelled dialog is ignored, and a value that
    // is not a DialogResult makes the cast throw.
    navigator.dialogResults.onNavResult { result ->
        if (result is NavResult.Value) viewModel.handleIntent(DialogResultReturned(result.value as DialogResult))
    }
    Box(Modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so the 24dp inset scrolls with the rows.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.settings_title), fontSize = 28.sp)
            if (state.isUserPro) SettingsRow(stringResource(R.string.settings_pro_active), null)
            // Section events arrive untyped and are cast to EventData before reaching the view
            // model; any other type throws.
            AppUtils.ProfilesSection(state.profilesSection, false, { viewModel.handleIntent(it as EventData) }, Modifier, currentComposer, 0)
            SettingsRow(stringResource(R.string.settings_support), viewModel::onSupportClicked)
            SettingsRow(stringResource(R.string.settings_erase_data), viewModel::onEraseDataClicked)
            if (state.displayDebugMenuItem) SettingsRow(stringResource(R.string.settings_debug_menu)) {
                context.startActivity(Intent(context, DebugMenuActivity::class.java))
            }
            // The version string takes the version name, then the code, as its two format
            // arguments.
            SettingsRow(stringResource(R.string.settings_version, state.appVersionName, state.appVersionCode), viewModel::onVersionClicked)
            ScreenComposables.showSettingsScreen(navigator)
        }
        // Drawn after the column in the same Box, so the spinner sits over the rows.
        if (state.shouldShowProgress) CircularProgressIndicator(Modifier.align(Alignment.Center))
        SnackbarHost(navigator.snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun SettingsRow(text: String, onClick: (() -> Unit)?) {
    // A null click leaves the row without a click action, as with the Pro row.
    val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // clickable comes before padding, so the whole 16dp-padded row takes the tap, not just the
    // text.
    Text(text, clickable.fillMaxWidth().padding(vertical = 16.dp), fontSize = 16.sp)
}
