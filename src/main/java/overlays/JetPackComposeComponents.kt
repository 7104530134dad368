/*
 * Draws a loading layer: a translucent black Column with a white spinner above white text, both
 * centred.
 */
package overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uitext.TextResource

object JetPackComposeComponents {
    /** A dimmed layer over the screen with a spinner and [text] in its middle. */
    @Composable
    fun LoadingOverlay(text: TextResource, modifier: Modifier) {
        // The caller's modifier sets the layer's size; the black is drawn at 0.6 alpha, so the
        // screen behind stays visible.
        Column(
            modifier.background(Color.Black.copy(alpha = 0.6f)),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = Color.White)
            // Only text.resId is read, and it is looked up as a string resource.
            Text(stringResource(text.resId), color = Color.White)
        }
    }
}
