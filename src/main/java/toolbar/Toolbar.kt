/*
 * Draws a fixed-height toolbar from a ToolbarConfig: an optional navigation button at the start
 * and an optional centred title.
 */
package toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import veltenix.app.R

/** A toolbar: the configured navigation icon at its start (a click calls [onNavigationClick]), its title in the middle. */
@Composable
fun Toolbar(modifier: Modifier, onNavigationClick: () -> Unit, config: ToolbarConfig) {
    // The height stays 56dp whatever the content; the Box stacks its children and each is placed
    // by its own align modifier.
    Box(modifier.height(56.dp)) {
        if (config.showNavigation) {
            IconButton(onClick = onNavigationClick, modifier = Modifier.align(Alignment.CenterStart)) {
                // The content description is always the back string, even when the close icon is
                // drawn.
                Icon(painterResource(config.navigationIcon.drawable), stringResource(R.string.back))
            }
        }
        // A null title draws nothing in the middle.
        config.title?.let { Text(it, Modifier.align(Alignment.Center)) }
    }
}
