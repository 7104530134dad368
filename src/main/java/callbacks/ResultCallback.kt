package callbacks

import chooseprofilemodel.ChooseProfileAction
import com.ramcosta.composedestinations.result.NavResult
import dialogresult.DialogResult
import screen.ScreenViewModel

/** Hands a dialog's result (kind 6) to the choose-profile view model; a cancelled dialog sends nothing. */
class ResultCallback(private val viewModel: ScreenViewModel, private val kind: Int) : (NavResult<Any?>) -> Unit {
    override fun invoke(result: NavResult<Any?>) {
        if (result is NavResult.Value) viewModel.handleAction(ChooseProfileAction.DialogClosed(result.value as DialogResult))
    }
}
