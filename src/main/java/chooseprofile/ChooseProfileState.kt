package chooseprofile

import mvi.UiState
import uitext.TextResource

/** The choose-profile screen's state: the profiles, the chosen one, and the progress text shown over them. */
data class ChooseProfileState(
    val profiles: List<ProfileItem> = emptyList(),
    val selectState: SelectState = SelectOff,
    val progressState: TextResource? = null,
) : UiState {
    val isButtonEnabled: Boolean get() = selectState is SelectOn && progressState == null
    val overlay: TextResource? get() = progressState
}
