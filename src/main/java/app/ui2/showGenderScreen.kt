package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.onboarding.flow.PaywallNavigatorBinding

/** Placeholder until the gender screen's feature slice lands: shows the screen's name. */
@Composable
fun showGenderScreen(viewModel: PaywallNavigatorBinding) {
    Text("gender_screen")
}
