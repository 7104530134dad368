/*
 * Draws header parts for callers that hold a Composer: each function wraps its UI in a composable
 * lambda, casts that to the compiled (Composer, Int) form and runs it with the caller's composer,
 * passing 0 rather than changed. backButton puts the back icon in an IconButton; photoStrip lays
 * out one thumbnail per photo.
 */
package header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.AppColors
import veltenix.app.R

/** The parts of the screen headers, in compiled form. */
object HeaderParts {
    /** An icon button with the back arrow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun backButton(onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier, so callers may pass null.
        val content: @Composable () -> Unit = {
            IconButton(onClick, modifier ?: Modifier) {
                // The back string becomes the icon's content description, which screen readers
                // announce.
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.back))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The picked photos in a row of small rounded thumbnails. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun photoStrip(photos: List<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each photo goes straight to AsyncImage as its model; an empty list leaves an
                // empty Row.
                for (photo in photos) {
                    // Each thumbnail is a 32 dp square with 8 dp corners, cropped to fill; the
                    // placeholder colour shows behind it until the image covers it.
                    AsyncImage(
                        photo, null,
                        Modifier.size(32.dp).clip(RoundedCornerShape(8.dp))
                            .background(Color(AppColors.placeholder.toULong())),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
