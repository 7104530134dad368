package sizing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.createprofile.state.NavigatorRouting

/** Placeholder until the face shape screen's feature slice lands: shows the screen's name. */
object SizeUtils {
    @Composable
    fun FaceShapeScreen(navigator: NavigatorRouting) {
        Text("face_shape_screen")
    }
}
