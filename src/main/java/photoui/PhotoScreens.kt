/*
 * Lays out the choose-bad-photo screen as one full-size Column and reports both buttons through
 * onAction. The @file:JvmName gives Java a class named PhotoScreens for these functions.
 */
@file:JvmName("PhotoScreens")

package photoui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.photo.ui.DorbeTiaResult
import app.photo.ui.CloseClicked
import app.photo.ui.DalneBexState
import choosebadphotomodel.DalneBexAction
import veltenix.app.R

/** The choose-bad-photo screen's content: the close icon while it is visible, and the button that picks the photo. */
@Composable
fun DalneBexContent(state: DalneBexState, onAction: (DorbeTiaResult) -> Unit) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (state.isCloseButtonVisible) {
            // Aligned to End, the close icon sits at the column's end edge while the rest stays
            // centred; a tap sends CloseClicked.
            IconButton(onClick = { onAction(CloseClicked) }, modifier = Modifier.align(Alignment.End)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close))
            }
        }
        Text(stringResource(R.string.pager_text_pick))
        // The pick button sends DalneBexAction through the same onAction.
        Button(onClick = { onAction(DalneBexAction) }) { Text(stringResource(R.string.pager_title_pick)) }
    }
}
