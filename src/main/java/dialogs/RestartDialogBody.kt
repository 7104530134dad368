/*
 * An AnimatedContent content function that receives a scope, a target state, a composer and flags.
 * It casts the target to RestartState and, only while that state is visible, draws a dark bar with
 * the restart message, a restart button and a close icon. The two buttons go to the two callbacks
 * it was built with.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bannerstate.RestartState
import veltenix.app.R

/** The restart prompt, as AnimatedContent's content (kind 3): shown while its state is visible. */
class RestartDialogBody(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val onRestartButtonClick: () -> Unit,
    private val kind: Int
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, target: Any?, composer: Composer, changed: Int) {
        // The body is written as a composable lambda and then called in its compiled (Composer,
        // Int) form with the composer received here and changed flags of 0, because this class is
        // handed a composer rather than running inside a composable scope.
        val block: @Composable () -> Unit = {
            if ((target as RestartState).visible) {
                // The target must be a RestartState, or the cast above throws. The background is
                // dark grey with 8 dp of padding, and the children are centred vertically.
                Row(modifier.background(Color(0xFF2B2B2B)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 lets the message take whatever width the two buttons leave.
                    Text(stringResource(R.string.restart_message), Modifier.weight(1f), color = Color.White)
                    TextButton(onClick = onRestartButtonClick) { Text(stringResource(R.string.restart_button)) }
                    // The close icon calls onDismiss, leaving the restart to the separate button.
                    IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
                }
            }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
