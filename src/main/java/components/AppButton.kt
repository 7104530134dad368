package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import design.ButtonStyle
import design.ButtonText

/**
 * The app's button (AppUtils.AppButton, whose palettes [style] picks). Until AppUtils compiles, a plain Material
 * button showing the same text.
 */
@Composable
fun AppButton(text: ButtonText, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.PRIMARY) {
    Button(onClick, modifier) { Text(text.resolve(currentComposer)) }
}
