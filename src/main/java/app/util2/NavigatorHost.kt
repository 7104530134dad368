package app.util2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import hairstyle.NavigatorCommands

/** Placeholder until the hair style screen's feature slice lands: shows the screen's name. */
@Composable
fun NavigatorHost(viewModel: NavigatorCommands) {
    Text("hair_style_screen")
}
