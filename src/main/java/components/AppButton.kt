package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import design.ButtonStyle
import design.ButtonText

/**
 * The app's button, AppUtils.AppButton (whose palettes [style] picks), called in its compiled form: no icon, enabled,
 * colors, border and shape from the style (defaults mask 0x1e8).
 */
@Composable
fun AppButton(text: ButtonText, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.PRIMARY) {
    AppUtils.AppButton(text, onClick, modifier, null, style, null, true, null, null, currentComposer, 0, 0x1e8)
}
