/*
 * Draws a 56dp full-width bar whose only possible content is a back button at its start.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.TopBarStyle
import veltenix.app.R

/** The app's top bar: a back button at its start when the style asks for one. */
@Composable
fun TopBar(style: TopBarStyle, onBackClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        // Without showBackButton the bar stays an empty 56dp space, so the content below keeps its
        // place.
        if (style.showBackButton) {
            IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.CenterStart)) {
                // The back string labels the icon for screen readers.
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.back))
            }
        }
    }
}
