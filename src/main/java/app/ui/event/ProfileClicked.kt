/*
 * EventData reporting a click on one profile, carrying that profile.
 */
package app.ui.event

import app.profile.Profile

data class ProfileClicked(val profile: Profile) : EventData
