package app.ui.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.retouch.RetouchRouting

/** Placeholder until the retouch screen's feature slice lands: shows the screen's name. */
@Composable
fun ShowListScreen(viewModel: RetouchRouting) {
    Text("retouch_screen")
}
