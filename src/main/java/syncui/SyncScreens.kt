@file:JvmName("SyncScreens")

package syncui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sync.SyncNavigator
import sync.SyncViewModel

/** A placeholder naming the screen: the app has no content for the config-sync screen. */
@Composable
fun SyncScreen(viewModel: SyncViewModel, navigator: SyncNavigator) = Text("sync_screen")
