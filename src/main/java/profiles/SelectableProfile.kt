package profiles

/** A profile in the choose-profile grid, with whether it is the selected one. */
data class SelectableProfile(val profile: Profile, val selected: Boolean)
