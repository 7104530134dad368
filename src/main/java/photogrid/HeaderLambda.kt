/*
 * Draws the plus tile that starts the photo grid: a square with 12dp rounded corners, the
 * placeholder fill and a centred plus icon. A tap anywhere on it sends AddPhotosClicked to
 * onAction. The content runs directly with the Composer it is given and a changed mask of 0.
 */
package photogrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import choosephotos.intent.AddPhotosClicked
import theme.AppColors
import veltenix.app.R

/** The photo grid's first cell (kind 0): a plus tile that sends AddPhotosClicked to [onAction]. */
class HeaderLambda(val kind: Int, val onAction: (Any?) -> Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The tile's shape and fill match GridItemLambda's photo cells.
        val content: @Composable () -> Unit = {
            Box(
                Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                    .background(Color(AppColors.placeholder.toULong()))
                    .clickable { onAction(AddPhotosClicked) },
                contentAlignment = Alignment.Center,
            ) { Icon(painterResource(R.drawable.ic_plus), "add photos") }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
