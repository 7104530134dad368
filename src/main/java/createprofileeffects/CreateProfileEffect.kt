package createprofileeffects

import mvi.ViewModelEvent

/** Leaves the profile-creation screen. */
data object CreateProfileClose : ViewModelEvent

data object CreateProfileBack : ViewModelEvent

/** The profile is created. */
data object CreateProfileDone : ViewModelEvent
