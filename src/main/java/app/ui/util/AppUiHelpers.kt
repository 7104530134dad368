@file:JvmName("AppUiHelpers")

package app.ui.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A checkbox and its label, [spacing] dp apart; a click on the box passes the new state on.
 */
@Composable
fun CheckboxRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, spacing: Float) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onCheckedChange)
        Spacer(Modifier.width(spacing.dp))
        Text(text)
    }
}

/** A click with no ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)

/**
 * A top bar titled by the string [titleRes], whose long press calls [onLongClick] while [longClickEnabled]; at its
 * start, when [iconVisible], the icon [iconRes], whose tap calls [onClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopBar(titleRes: Int, iconRes: Int, longClickEnabled: Boolean, iconVisible: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        if (iconVisible) {
            IconButton(onClick) { Icon(painterResource(iconRes), null) }
        }
        Text(
            stringResource(titleRes),
            Modifier.padding(horizontal = 16.dp).combinedClickable(
                interactionSource = null, indication = null, onLongClick = onLongClick.takeIf { longClickEnabled }, onClick = {}
            )
        )
    }
}
