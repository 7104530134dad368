/*
 * Shows an AlertDialog built from DialogInputParams that is looked up in ConsentKeyStore.cache by
 * the current entry's arguments. The confirm button sends a DialogResult with positive true. A tap
 * outside and the cancel button send positive false. Each result carries the params' id and
 * payload.
 */
package dialogui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.core.navigation.DialogDestination
import com.ramcosta.composedestinations.result.ResultBackNavigator
import dialogresult.DialogResult
import navargs.ConsentKeyStore
import text.DialogText
import uitext.TextResource
import veltenix.app.core.ui.component.dialog.DialogInputParams

/** The dialog whose params were stored under the uuid of the top back-stack entry; its buttons send a DialogResult (with the dialog's payload) back. */
@Composable
fun DialogRoute(navController: NavController, resultNavigator: ResultBackNavigator<Any?>) {
    val key = DialogDestination.argsFrom(navController.currentBackStackEntry?.arguments)
    // The cast throws when the lookup yields null or any other type.
    val params = ConsentKeyStore.cache[key] as DialogInputParams
    AlertDialog(
        onDismissRequest = { resultNavigator.navigateBack(DialogResult(params.id, false, params.parcelablePayload)) },
        title = { Text(params.title.text()) },
        text = params.message?.let { { Text(it.text()) } },
        confirmButton = {
            TextButton(onClick = { resultNavigator.navigateBack(DialogResult(params.id, true, params.parcelablePayload)) }) {
                // Without a confirm text, the platform's OK string is shown. A null colour gives
                // Color.Unspecified, so the button's own content colour applies.
                Text(params.confirmButtonText?.text() ?: stringResource(android.R.string.ok), color = params.confirmButtonColor.color())
            }
        },
        dismissButton = params.cancelButtonText?.let {
            {
                // Present only when a cancel text is given, this button reports false, the same as
                // dismissing outside.
                TextButton(onClick = { resultNavigator.navigateBack(DialogResult(params.id, false, params.parcelablePayload)) }) {
                    Text(it.text(), color = params.cancelButtonColor.color())
                }
            }
        },
    )
}

/**
 * Only TextResource texts can be shown here: any other DialogText makes the cast throw.
 */
@Composable
private fun DialogText.text(): String = stringResource((this as TextResource).resId)

/**
 * A stored Long is read as a packed Compose colour value, and null gives Color.Unspecified.
 */
private fun Long?.color(): Color = if (this == null) Color.Unspecified else Color(this.toULong())
