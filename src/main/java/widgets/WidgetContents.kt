@file:JvmName("WidgetContents")

package widgets

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import uitext.TextResource
import veltenix.app.R

/** [photos] (anything coil loads: uris, files) in a grid of [columns] square cells. */
@Composable
fun PhotoGrid(photos: List<*>, columns: Int, modifier: Modifier) {
    LazyVerticalGrid(GridCells.Fixed(columns), modifier) {
        items(photos) { photo ->
            AsyncImage(model = photo, contentDescription = "photo", modifier = Modifier.aspectRatio(1f).fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** [text] on at most [maxLines] lines. */
@Composable
fun TextLabel(text: TextResource, maxLines: Int, modifier: Modifier) {
    Text(text.resolve(currentComposer), modifier, maxLines = maxLines)
}

/** The screen's continue button. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.continue_label)) }
}
