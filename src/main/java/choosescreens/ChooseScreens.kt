package choosescreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.obrivo.ChooseFacesState
import dalnebex.viewmodel.BiometricConsentContract

/** The choose screens' entries that their destinations show, with their navigators. */
object ChooseScreens {
    /** A placeholder naming the screen until its feature slice lands. */
    @Composable
    fun ChooseFacesScreen(viewModel: ChooseFacesState) = Text("choose_faces_screen")

    /** A placeholder naming the screen until its feature slice lands. */
    @Composable
    fun DalneBexScreen(viewModel: BiometricConsentContract) = Text("choose_bad_photo_screen")
}
