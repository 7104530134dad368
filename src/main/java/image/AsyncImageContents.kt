@file:JvmName("AsyncImageContents")

package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

/** coil's image content: the painter drawn by foundation's Image. */
@Composable
fun asyncImageContent(modifier: Modifier, painter: AsyncImagePainter, contentDescription: String?, alignment: Alignment, contentScale: ContentScale) =
    Image(painter, contentDescription, modifier, alignment, contentScale)
