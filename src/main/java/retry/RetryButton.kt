package retry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonState
import buttons.PrimaryButton
import ui.TextRes
import veltenix.app.R

/** The "try again" button under an error; it can be pressed while its state is [ButtonState.ENABLED]. */
@Composable
fun RetryButton(state: ButtonState, onClick: () -> Unit, modifier: Modifier) {
    PrimaryButton(TextRes(R.string.connection_error_retry), state == ButtonState.ENABLED, modifier, onClick)
}
