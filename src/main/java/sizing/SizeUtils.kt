package sizing

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.createprofile.state.NavigatorRouting

/** Placeholder until the face shape screen's feature slice lands: shows the screen's name. */
object SizeUtils {
    @Composable
    fun FaceShapeScreen(navigator: NavigatorRouting) {
        Text("face_shape_screen")
    }

    /** A one-line field showing [value] under [label]; each edit goes to [onValueChange]. */
    @Composable
    @JvmStatic
    fun TextEntry(value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier) {
        TextField(value, onValueChange, modifier, label = { Text(label) }, singleLine = true)
    }
}
