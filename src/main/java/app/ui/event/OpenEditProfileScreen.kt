/*
 * UiEvent asking to open the profile editing screen for one profile.
 */
package app.ui.event

import app.profile.Profile

data class OpenEditProfileScreen(
    val profile: Profile,
) : UiEvent
