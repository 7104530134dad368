/*
 * Draws one cell of the photo grid for the item at index in photos. A gallery item becomes a plain
 * cropped square picture. Any other item is treated as a UserPhoto and drawn in a tappable square
 * with a status overlay, plus a delete button when the ChoosePhotosState shows one. Taps are sent
 * to onAction as choosephotos intents.
 */
package photogrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.face.result.FaceResult
import app.face.result.PhotoStatus
import app.face.result.UserPhoto
import choosephotos.intent.ChoosePhotosState
import choosephotos.intent.DeleteUserPhotoIconClicked
import choosephotos.intent.UserPhotoClicked
import coil.compose.AsyncImage
import gallerystate.TimedGalleryItem
import theme.AppColors
import veltenix.app.R

/**
 * One selected photo of the grid: the picture, a spinner while its face check runs, an error mark when it did not find
 * one face, and the delete icon when the state shows it. A tap sends UserPhotoClicked, the icon DeleteUserPhotoIconClicked.
 * A gallery's picture (TimedGalleryItem) is shown on its own.
 */
class GridItemLambda(val photos: List<*>, val onAction: (Any?) -> Any?, val state: Any) : (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // index must lie within photos, or List.get throws.
        val item = photos[index]
        // Gallery items are checked first and return early, so the UserPhoto cast below never sees
        // them.
        if (item is TimedGalleryItem) {
            val picture: @Composable () -> Unit = {
                AsyncImage(item.item.url, null, Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop)
            }
            return (picture as (Composer, Int) -> Unit)(composer, 0)
        }
        // An item that is neither a TimedGalleryItem nor a UserPhoto fails this cast with
        // ClassCastException.
        val photo = item as UserPhoto
        // This cell uses the same 1:1 square, 12dp corners and placeholder fill as HeaderLambda's
        // tile, and the whole square is the tap target.
        val content: @Composable () -> Unit = {
            Box(
                Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                    .background(Color(AppColors.placeholder.toULong()))
                    .clickable { onAction(UserPhotoClicked(photo)) },
            ) {
                AsyncImage(photo.uri, "photo", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                // Loading shows a spinner, any FaceResult shows the error icon, and every other
                // status draws nothing over the picture.
                when (photo.faceResult) {
                    PhotoStatus.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    is FaceResult -> Icon(painterResource(R.drawable.ic_error), null, Modifier.align(Alignment.Center), Color.Unspecified)
                    else -> {}
                }
                // state is cast on every composition, so a state that is not a ChoosePhotosState
                // throws here.
                if ((state as ChoosePhotosState).isDeleteIconShown) {
                    // The IconButton handles its own taps, so pressing it in the top end corner
                    // sends the delete intent.
                    IconButton({ onAction(DeleteUserPhotoIconClicked(photo)) }, Modifier.align(Alignment.TopEnd)) {
                        Icon(painterResource(R.drawable.ic_close), "delete photo")
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
