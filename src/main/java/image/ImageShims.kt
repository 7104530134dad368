@file:JvmName("ImageShims")

package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil's AsyncImage (its name is mangled) under a plain name, for the Java adapters. */
@Composable
@JvmName("asyncImage")
fun asyncImageShim(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
}
