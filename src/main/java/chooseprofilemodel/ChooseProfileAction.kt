package chooseprofilemodel

import chooseprofile.ProfileItem
import dialogresult.DialogResult
import mvi.MviAction

/** What the choose-profile screen sends to its view model; the interface's own object is the back press. */
sealed interface ChooseProfileAction : MviAction {
    companion object Back : ChooseProfileAction

    data class Select(val item: ProfileItem) : ChooseProfileAction

    object Continue : ChooseProfileAction

    object Retry : ChooseProfileAction

    data class DialogClosed(val result: DialogResult) : ChooseProfileAction
}
