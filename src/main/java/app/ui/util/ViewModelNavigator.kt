package app.ui.util

import androidx.compose.runtime.Composable
import app.createprofile2.FaceZonesViewModel
import app.createprofile2.PaywallRouting
import app.viewmodel.hiltViewModel
import featureui.FaceZonesScreen

/** The face-zones screen over its view model from the app's graph. */
@Composable
fun ViewModelNavigator(viewModel: PaywallRouting) {
    FaceZonesScreen(hiltViewModel<FaceZonesViewModel>(), viewModel)
}
