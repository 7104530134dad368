package app.util2

import androidx.compose.runtime.Composable
import app.viewmodel.hiltViewModel
import dialogui.HairStyleScreen
import hairstyle.HairStyleViewModel
import hairstyle.NavigatorCommands

/** The hair-style screen over its view model from the app's graph. */
@Composable
fun NavigatorHost(viewModel: NavigatorCommands) {
    HairStyleScreen(hiltViewModel<HairStyleViewModel>(), viewModel)
}
