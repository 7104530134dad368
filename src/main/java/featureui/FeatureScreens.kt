@file:JvmName("FeatureScreens")

package featureui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import choosephotos.intent.AddPhotosClicked
import choosephotos.intent.BackClicked
import choosephotos.intent.ChoosePhotosAction
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.ContinueClicked
import choosephotos.intent.DeleteUserPhotoIconClicked
import choosephotos.intent.UserPhotoClicked
import veltenix.app.R

/** The choose-photos screen's content: back, the selected photos (tap, delete), a tile adding photos, and the action button. */
@Composable
fun ChoosePhotosContent(state: ChoosePhotosState, onAction: (ChoosePhotosAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(BackClicked) }) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f)) {
            items(state.selectedUserPhotos) { photo ->
                Box(Modifier.aspectRatio(1f).clickable { onAction(UserPhotoClicked(photo)) }) {
                    AsyncImage(model = photo.uri, contentDescription = "photo", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    if (state.isDeleteIconShown) {
                        IconButton(onClick = { onAction(DeleteUserPhotoIconClicked(photo)) }, modifier = Modifier.align(Alignment.TopEnd)) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = "delete")
                        }
                    }
                }
            }
            item {
                IconButton(onClick = { onAction(AddPhotosClicked) }, modifier = Modifier.aspectRatio(1f)) {
                    Icon(painterResource(R.drawable.ic_plus), contentDescription = "add photos")
                }
            }
        }
        Button(onClick = { onAction(ContinueClicked) }, modifier = Modifier.fillMaxWidth(), enabled = state.isActionButtonEnabled) {
            Text(state.actionButtonText.resolve(currentComposer))
        }
    }
}
