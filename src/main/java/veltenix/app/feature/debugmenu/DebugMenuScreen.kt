package veltenix.app.feature.debugmenu

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import helpers.AppHelpers
import remoteconfig.ConfigNavigator

/** The debug menu: the remote-config screen; back closes the activity. */
@Composable
fun DebugMenuScreen() {
    val activity = LocalContext.current as Activity
    val navigator = object : ConfigNavigator {
        // No editor destination is hosted in this activity.
        override fun openEditor(key: String) {}

        override fun navigateBack() = activity.finish()
    }
    AppHelpers.RemoteConfigScreen(navigator, currentComposer, 0)
}
