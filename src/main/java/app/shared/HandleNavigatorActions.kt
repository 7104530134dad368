package app.shared

import androidx.compose.runtime.Composable
import app.makeup.MakeupViewModel
import app.makeup.NavigatorActions
import app.viewmodel.hiltViewModel
import widgets.MakeupScreen

/** The makeup screen over its view model from the app's graph. */
@Composable
fun HandleNavigatorActions(viewModel: NavigatorActions) {
    MakeupScreen(hiltViewModel<MakeupViewModel>(), viewModel)
}
