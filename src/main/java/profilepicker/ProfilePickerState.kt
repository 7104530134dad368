package profilepicker

/** The profile picker's state: [selection] is ProfilesLoaded once the profiles are there, null before. */
data class ProfilePickerState(val selection: ProfilesLoaded? = null)
