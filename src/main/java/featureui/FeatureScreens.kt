@file:JvmName("FeatureScreens")

package featureui

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import choosephotos.intent.BackClicked
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.ContinueClicked
import photogrid.GridItemLambda
import photogrid.HeaderLambda
import veltenix.app.R

/** The choose-photos screen's content: back, the selected photos (tap, delete), a tile adding photos, and the action button. */
@Composable
fun ChoosePhotosContent(state: ChoosePhotosState, onAction: (ChoosePhotosAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(BackClicked) }) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f)) {
            // The cells of the choose-photos grid: each photo, then the tile adding photos.
            val cellAction = { action: Any? -> onAction(action as ChoosePhotosAction) }
            items(state.selectedUserPhotos.size) { GridItemLambda(state.selectedUserPhotos, cellAction, state)(this, it, currentComposer, 0) }
            item { HeaderLambda(0, cellAction)(this, currentComposer, 0) }
        }
        Button(onClick = { onAction(ContinueClicked) }, modifier = Modifier.fillMaxWidth(), enabled = state.isActionButtonEnabled) {
            Text(state.actionButtonText.resolve(currentComposer))
        }
    }
}
