/*
 * Shows a list of items in a dialog or a bottom sheet and reports the tapped item. DialogContent
 * and SheetContent both draw their rows through the private ItemList, so both label items the same
 * way. A tap only calls onSelect and does not close either container. Closing comes from
 * onDismiss, and cancelable decides whether back press may trigger it.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import text.DialogText
import uitext.TextResource

/** A dialog titled [title] listing [items]; a tap on one hands it to [onSelect]. */
@Composable
fun DialogContent(
    onDismiss: () -> Unit,
    onSelect: (Any?) -> Unit,
    cancelable: Boolean,
    title: DialogText,
    items: List<*>,
    modifier: Modifier
) {
    // The empty confirmButton leaves the dialog with no buttons. The title must be a TextResource,
    // or the cast throws. cancelable governs both back press and taps outside.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = modifier,
        title = { Text(stringResource((title as TextResource).resId)) },
        text = { ItemList(items, onSelect) },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable)
    )
}

/** A bottom sheet titled by the string [titleRes] listing [items]; a tap on one hands it to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
    onDismiss: () -> Unit,
    onSelect: (Any?) -> Unit,
    cancelable: Boolean,
    titleRes: Int,
    items: List<*>,
    modifier: Modifier
) {
    // skipPartiallyExpanded opens the sheet fully instead of stopping halfway. Here cancelable
    // only governs back press.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = cancelable)
    ) {
        Text(stringResource(titleRes), Modifier.padding(horizontal = 24.dp))
        ItemList(items, onSelect)
    }
}

/** [icon] as a material3 Icon with no content description. */
@Composable
fun VectorIcon(icon: ImageVector) {
    // The null description gives screen readers no label for the icon.
    Icon(icon, null)
}

/**
 * Shared by the dialog and the sheet. Each item is passed back to onSelect exactly as it was
 * given.
 */
@Composable
private fun ItemList(items: List<*>, onSelect: (Any?) -> Unit) {
    Column {
        for (item in items) {
            // A TextResource shows its string resource; any other item shows its toString.
            val label = if (item is TextResource) stringResource(item.resId) else item.toString()
            // clickable comes before padding, so the whole padded row is the tap target.
            Text(label, Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 24.dp, vertical = 12.dp))
        }
    }
}
