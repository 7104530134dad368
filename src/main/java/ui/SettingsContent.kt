package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.event.Content
import app.ui.event.ErrorState
import app.ui.event.LoadingState
import app.ui.event.ProfileClicked
import settingsmodel.SettingsViewModel
import veltenix.app.R

/** The settings screen: its rows show the view model's state and hand their clicks to it. */
@Composable
fun SettingsContent(viewModel: SettingsViewModel, modifier: Modifier?) {
    val state by viewModel.readOnlyState.collectAsState()
    Box((modifier ?: Modifier).fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.settings_title), fontSize = 28.sp)
            if (state.isUserPro) SettingsRow(stringResource(R.string.settings_pro_active), null)
            when (val section = state.profilesSection) {
                is Content -> section.profiles.forEach { profile -> SettingsRow(profile.id) { viewModel.handleIntent(ProfileClicked(profile)) } }
                ErrorState -> SettingsRow(stringResource(R.string.settings_profiles_retry), viewModel::onProfilesRetryClicked)
                LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            }
            SettingsRow(stringResource(R.string.settings_support), viewModel::onSupportClicked)
            SettingsRow(stringResource(R.string.settings_erase_data), viewModel::onEraseDataClicked)
            if (state.displayDebugMenuItem) SettingsRow(stringResource(R.string.settings_debug_menu), null)
            SettingsRow(stringResource(R.string.settings_version, state.appVersionName, state.appVersionCode), viewModel::onVersionClicked)
        }
        if (state.shouldShowProgress) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

@Composable
private fun SettingsRow(text: String, onClick: (() -> Unit)?) {
    val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Text(text, clickable.fillMaxWidth().padding(vertical = 16.dp), fontSize = 16.sp)
}
