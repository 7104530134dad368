@file:JvmName("FeatureScreens")

package featureui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.ActionLambda
import app.profile.bottombar.BottomBarState
import app.profile.bottombar.NumberLabel
import app.profile.bottombar.TextLabel
import app.resources.TextResource
import choosephotos.intent.BackClicked
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.ClearSelectionClicked
import choosephotos.intent.ContinueClicked
import veltenix.app.R

/**
 * The choose-photos screen's content: back, the grid (a tile adding photos, then the selected photos: tap, delete), the
 * bar the view model builds, the progress text while a profile is being made, and the action button.
 */
@Composable
fun ChoosePhotosContent(state: ChoosePhotosState, onAction: (ChoosePhotosAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(BackClicked) }) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
        val cellAction = { action: Any? -> onAction(action as ChoosePhotosAction) }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f)) { ActionLambda(2, state, cellAction)(this) }
        state.toolbarState?.let { ChoosePhotosBar(it, onAction) }
        state.progressText?.let { Text(stringResource((it as TextResource).resId), Modifier.padding(16.dp)) }
        Button(onClick = { onAction(ContinueClicked) }, modifier = Modifier.fillMaxWidth(), enabled = state.isActionButtonEnabled) {
            Text(state.actionButtonText.resolve(currentComposer))
        }
    }
}

/** The bar's label, then its items: while the bar is enabled, the forward item (kind 0) continues and the close item clears the selection. */
@Composable
private fun ChoosePhotosBar(bar: BottomBarState, onAction: (ChoosePhotosAction) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        when (val label = bar.label) {
            is TextLabel -> Text(stringResource(label.text.resId), Modifier.weight(1f))
            is NumberLabel -> Text(label.number.toString(), Modifier.weight(1f))
            null -> Spacer(Modifier.weight(1f))
        }
        bar.items.forEach { item ->
            IconButton(onClick = { onAction(if (item.kind == 0) ContinueClicked else ClearSelectionClicked) }, Modifier.padding(item.padding.dp), bar.enabled) {
                Icon(painterResource(item.icon), null, tint = if (item.color == 0L) Color.Unspecified else Color(item.color.toULong()))
            }
        }
    }
}
