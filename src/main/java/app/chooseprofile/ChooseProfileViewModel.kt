package app.chooseprofile

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.ui.event.NavigateBack
import chooseprofile.ChooseProfileState
import chooseprofile.SelectOn
import chooseprofilemodel.ChooseProfileAction
import uitext.TextResource

/** The choose-profile screen's view model: picks one profile, shows progress while it goes on, and leaves on back. */
class ChooseProfileViewModel(handle: SavedStateHandle) :
    BaseViewModel<ChooseProfileState, ChooseProfileAction>(ChooseProfileState()) {

    override fun handleIntent(intent: ChooseProfileAction) = handleAction(intent)

    fun handleAction(action: ChooseProfileAction) {
        when (action) {
            ChooseProfileAction.Back -> dispatchEvent { NavigateBack }
            is ChooseProfileAction.Select -> reduceState {
                copy(profiles = profiles.map { it.copy(selected = it.profile.id == action.item.profile.id) }, selectState = SelectOn)
            }
            ChooseProfileAction.Continue -> reduceState { copy(progressState = TextResource(2131820706)) }
            ChooseProfileAction.Retry, is ChooseProfileAction.DialogClosed -> reduceState { copy(progressState = null) }
        }
    }
}
