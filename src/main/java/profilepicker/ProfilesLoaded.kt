package profilepicker

import profiles.SelectableProfile

/** The picker's loaded profiles, each with whether it is the selected one. */
data class ProfilesLoaded(val selectableProfiles: List<SelectableProfile>)
