package chooseprofileeffects

import mvi.ViewModelEvent
import text.TextResource

/** Leaves the choose-profile screen. */
data object ChooseProfileClose : ViewModelEvent

/** Goes on to create a new profile. */
data object ChooseProfileCreate : ViewModelEvent

data class ChooseProfileDialog(
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource,
) : ViewModelEvent
