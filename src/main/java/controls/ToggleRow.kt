package controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** A settings row: [label] at its start ([startPadding] dp in), a switch at its end that hands its new value to [onCheckedChange]. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, startPadding: Float) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.padding(start = startPadding.dp).weight(1f), color = Color(AppColors.textPrimary.toULong()), fontSize = 16.sp)
        Spacer(Modifier.padding(start = 12.dp))
        Switch(checked, onCheckedChange)
    }
}
