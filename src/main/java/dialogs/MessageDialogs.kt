package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object MessageDialogs {
    /** A dialog showing [message]; its button, labelled by the string [buttonRes], and a dismiss both go to [onDismiss]. */
    @JvmStatic
    @Composable
    fun MessageDialog(message: String, buttonRes: Int, onDismiss: () -> Unit, modifier: Modifier) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(buttonRes)) } },
            modifier = modifier,
            text = { Text(message) },
        )
    }
}
