/*
 * Shows a Material3 Button labelled with the string behind the TextRes id. Its colours come from
 * AppColors: a textPrimary fill with white text while enabled, and a surfaceVariant fill with the
 * disabled colour otherwise.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.AppColors
import ui.TextRes

/** The app's primary button: its text on the dark fill, greyed out while disabled. */
@Composable
fun PrimaryButton(text: TextRes, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Each AppColors value is a packed Long, and toULong rebuilds the Color from exactly those
    // bits.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(AppColors.textPrimary.toULong()),
            contentColor = Color.White,
            disabledContainerColor = Color(AppColors.surfaceVariant.toULong()),
            disabledContentColor = Color(AppColors.disabled.toULong())
        )
    ) {
        Text(stringResource(text.id))
    }
}
