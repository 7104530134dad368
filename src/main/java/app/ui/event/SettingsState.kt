/*
 * Immutable settings screen state; profilesSection nests any MakeupUiState, and isDialogVisible
 * defaults to false.
 */
package app.ui.event

import app.ui.state.UiState

data class SettingsState(
    val isUserPro: Boolean,
    val displayDebugMenuItem: Boolean,
    val shouldShowProgress: Boolean,
    val appVersionName: String,
    val appVersionCode: String,
    val profilesSection: MakeupUiState,
    val isDialogVisible: Boolean = false,
) : UiState
