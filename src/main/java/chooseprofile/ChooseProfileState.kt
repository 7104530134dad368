package chooseprofile

import mvi.UiState
import uitext.TextResource

/**
 * The choose-profile screen's state: the profiles, the chosen one, the progress text shown over them, and whether
 * the profiles could not be loaded (the connection-error screen with its retry).
 */
data class ChooseProfileState(
    val profiles: List<ProfileItem> = emptyList(),
    val selectState: SelectState = SelectOff,
    val progressState: TextResource? = null,
    val isConnectionError: Boolean = false,
) : UiState {
    val isButtonEnabled: Boolean get() = selectState is SelectOn && progressState == null
    val overlay: TextResource? get() = progressState
}
