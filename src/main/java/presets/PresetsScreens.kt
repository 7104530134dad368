@file:JvmName("PresetsScreens")

package presets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

/** The presets screen's view model; the screen reads nothing from it yet. */
class PresetsViewModel : ViewModel()

/** The presets screen's navigator. */
interface PresetsNavigator

/** A placeholder naming the screen: the app has no presets feature. */
@Composable
fun PresetsScreen(viewModel: PresetsViewModel, navigator: PresetsNavigator) = Text("presets_screen")
