package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import model.ToggleState

/** [state]'s title beside a switch that is on while it is selected. */
@Composable
fun ToggleSwitch(state: ToggleState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(state.title, Modifier.weight(1f))
        Switch(checked = state.isSelected, onCheckedChange = null)
    }
}
