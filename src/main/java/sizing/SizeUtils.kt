package sizing

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.createprofile.ComposeScope
import app.createprofile.state.FaceShapeViewModel
import app.createprofile.state.NavigatorRouting
import app.viewmodel.hiltViewModel
import app.ui.event.SaveTextInClipboard
import app.ui.event.SettingsState
import settingsmodel.SettingsViewModel

object SizeUtils {
    /** The face-shape screen over its view model from the app's graph. */
    @Composable
    fun FaceShapeScreen(navigator: NavigatorRouting) {
        beautyui.FaceShapeScreen(hiltViewModel<FaceShapeViewModel>(), navigator)
    }

    /** A one-line field showing [value] under [label]; each edit goes to [onValueChange]. */
    @Composable
    @JvmStatic
    fun TextEntry(value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier) {
        TextField(value, onValueChange, modifier, label = { Text(label) }, singleLine = true)
    }

    /**
     * Carries out the settings screen's one-off events while it is composed: the version text goes to [clipboard],
     * every other event to [navigator] with [context]. [state] is not read.
     */
    @Composable
    @JvmStatic
    fun ContextContent(context: Context, state: SettingsState, actions: SettingsViewModel, clipboard: ClipboardManager, navigator: ComposeScope) {
        LaunchedEffect(actions) {
            actions.eventFlow.collect { event ->
                if (event is SaveTextInClipboard) clipboard.setText(AnnotatedString(event.text)) else navigator.onEffect(event, context)
            }
        }
    }
}
