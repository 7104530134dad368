/*
 * Two choose-profile composables that read the same ScreenState. The header fills its space in
 * dark grey with the selected profile's id centred. The overlay stacks a spinner and optional text
 * in a dimmed full-size column.
 */
package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import screenstate.ScreenState

/** The square header of the choose-profile screen: the chosen profile, or an empty tile. */
@Composable
fun StateHeader(state: ScreenState) {
    Box(Modifier.fillMaxSize().background(Color.DarkGray), contentAlignment = Alignment.Center) {
        // Takes the first profile flagged selected. With none selected, the tile stays empty grey.
        state.profiles.firstOrNull { it.selected }?.let { Text(it.profile.id, color = Color.White) }
    }
}

/** Covers the choose-profile screen while its progress text is set. */
@Composable
fun StateOverlay(state: ScreenState) {
    // Fills its parent with 70% black, so the screen beneath stays visible but dimmed, and it
    // takes touches according to its parent's layout.
    Column(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner shows even when overlay is null; only the text depends on it.
        CircularProgressIndicator(color = Color.White)
        // The text is looked up from a string resource id, so it follows the device's locale.
        state.overlay?.let { Text(stringResource(it.resId), color = Color.White) }
    }
}
