package backpress

import chooseprofilemodel.ChooseProfileAction
import screen.ScreenViewModel

/** The choose-profile screen's back handler (kind 7): sends the back action to its view model. */
class BackCallback(private val viewModel: ScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleAction(ChooseProfileAction.Back)
}
