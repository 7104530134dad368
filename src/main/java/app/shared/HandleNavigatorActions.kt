package app.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.makeup.NavigatorActions

/** Placeholder until the makeup screen's feature slice lands: shows the screen's name. */
@Composable
fun HandleNavigatorActions(viewModel: NavigatorActions) {
    Text("makeup_screen")
}
