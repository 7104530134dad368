@file:JvmName("SyncScreens")

package syncui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sync.SyncNavigator
import sync.SyncViewModel

/** A placeholder naming the screen: the config-sync screen's content is not in the first commit. */
@Composable
fun SyncScreen(viewModel: SyncViewModel, navigator: SyncNavigator) = Text("sync_screen")
