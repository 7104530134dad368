package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bralalin.BralalinState
import dorbetia.ScreenCallbacks

/** The screens' entries that their destinations show. */
object UiUtils {
    /** The bralalin screen with its navigator; a placeholder naming the screen until its feature slice lands. */
    @Composable
    fun showPhotoNavigator(viewModel: BralalinState) = Text("bralalin_screen")

    /** The analyze-photo screen with its navigator; a placeholder naming the screen until its feature slice lands. */
    @Composable
    fun showNavigatorHost(viewModel: ScreenCallbacks) = Text("analyze_photo_screen")
}
