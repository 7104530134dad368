package chooseprofile

import app.profile.Profile

/** One profile in the choose-profile row; [selected] marks the chosen one. */
data class ProfileItem(val profile: Profile, val selected: Boolean = false)
