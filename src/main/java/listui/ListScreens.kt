/*
 * Two small list pieces: a column that shows each item as one text line, and a text button
 * labelled with the continue_label string resource that runs the given click handler.
 */
@file:JvmName("ListScreens")

package listui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import design.UiText
import veltenix.app.R

/** The items one under the other, each as its text. */
@Composable
fun ItemList(items: List<*>, modifier: Modifier) {
    Column(modifier) {
        for (item in items) {
            // UiText items are resolved through the current composer; anything else prints its
            // toString, so a null item shows as "null".
            Text(if (item is UiText) item.resolve(currentComposer) else item.toString())
        }
    }
}

/** The list's continue button. */
@Composable
fun ListButton(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.continue_label)) }
}
