package facesstate

import facesargs.FacesArgs
import profiles.Profile
import mvi.UiState
import mvi.ViewModelEvent

/** The face chooser's state: the [profile], once it is known. */
data class FacesUiState(val profile: Profile?) : UiState

/** Goes on from the face chooser with [args], opened from [source]. */
data class FacesNavigation(val args: FacesArgs, val source: Any?) : ViewModelEvent
