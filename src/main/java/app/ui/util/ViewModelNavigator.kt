package app.ui.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.createprofile2.PaywallRouting

/** Placeholder until the face zones screen's feature slice lands: shows the screen's name. */
@Composable
fun ViewModelNavigator(viewModel: PaywallRouting) {
    Text("face_zones_screen")
}
