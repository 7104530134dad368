package app.ui.util

import androidx.compose.runtime.Composable
import app.retouch.RetouchRouting
import app.retouch.RetouchViewModel
import app.viewmodel.hiltViewModel
import featureui.RetouchScreen
import retouch.RetouchNavigator

/** The retouch screen over its view model from the app's graph. */
@Composable
fun ShowListScreen(viewModel: RetouchRouting) {
    RetouchScreen(hiltViewModel<RetouchViewModel>(), viewModel as RetouchNavigator)
}
