/*
 * Carries the loaded profiles as a MakeupUiState, such as SettingsState's profilesSection.
 */
package app.ui.event

import app.profile.Profile

data class Content(
    val profiles: List<Profile>,
) : MakeupUiState
