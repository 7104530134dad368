@file:JvmName("AnimationComposables")

package animation

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A progress bar that animates to [percent] (0 to 100) in [color] over [trackColor].
 */
@Composable
@JvmName("AnimatedProgress")
fun AnimatedProgress(percent: Int, color: Color, trackColor: Color, modifier: Modifier) {
    val progress by animateFloatAsState(percent / 100f, label = "progress")
    LinearProgressIndicator(progress = { progress }, modifier = modifier, color = color, trackColor = trackColor)
}

/**
 * The photo [selectedUri] over a row of [photos], the one at [selectedIndex] outlined: a tap on a photo in the row
 * gives its index to [onSelect], a tap on the large photo gives its uri to [onClick].
 */
@Composable
@JvmName("ImageCarousel")
fun ImageCarousel(photos: List<*>, selectedIndex: Int, selectedUri: Uri, onSelect: (Int) -> Unit, onClick: (Uri) -> Unit, modifier: Modifier) {
    Column(modifier) {
        AsyncImage(selectedUri, "selected photo", Modifier.fillMaxWidth().aspectRatio(1f).clickable { onClick(selectedUri) })
        LazyRow(contentPadding = PaddingValues(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(photos) { index, photo ->
                val outline = if (index == selectedIndex) Modifier.border(2.dp, MaterialTheme.colorScheme.primary) else Modifier
                AsyncImage(photo, "photo ${index + 1}", outline.size(64.dp).clickable { onSelect(index) }, contentScale = ContentScale.Crop)
            }
        }
    }
}
