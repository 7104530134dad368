/*
 * Lays out a horizontal, snapping picker of face-shape icons and draws a fixed circular outline
 * over its centre. The LazyRow scrolls through the given LazyListState and snaps through Snapper
 * using the given layout info. FaceShapeRowBuilder supplies one FaceShapeItem per shape. padding
 * sets each item's width and also feeds the edge padding calculation.
 */
package app.createprofile.state

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.createprofile.model.FaceShapeModel
import app.ui.theme.AppColors
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

@OptIn(ExperimentalSnapperApi::class)
class FaceShapeBoxContent(private val pageCache: SnapperLayoutInfo, private val padding: Float, private val viewModel: LazyListState, private val faceShapes: List<FaceShapeModel>, private val selectedIndex: Int, private val onSelect: (Int) -> Unit) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Spline decay carries a fling, and the spring then settles the row on the item picked by
        // the default snap index.
        val flingBehavior = rememberSnapperFlingBehavior(
            layoutInfo = pageCache,
            decayAnimationSpec = rememberSplineBasedDecay(),
            springAnimationSpec = SnapperFlingBehaviorDefaults.SpringAnimationSpec,
            snapIndex = SnapperFlingBehaviorDefaults.SnapIndex,
        )
        // Side padding that lets the first and last item sit in the middle of the row.
        val sidePadding = (scope.maxWidth.value - padding) / 2f
        // Used as the fixed 24 dp gap between items. With a 360 dp wide box and padding 72, each
        // side gets (360 - 72) / 2 = 144 dp, so a 72 dp item fits exactly in the middle.
        val scrollToTop = 24f
        // Keying remember on all four inputs rebuilds the item content only when the shapes, the
        // selection, the item width or the callback change; a new onSelect lambda on every
        // recomposition would rebuild it each time.
        val rowBuilder = remember(faceShapes, selectedIndex, padding, onSelect) {
            FaceShapeRowBuilder(faceShapes = faceShapes, selectedIndex = selectedIndex, itemSpacing = padding, onSelect = onSelect)
        }
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = viewModel,
            contentPadding = PaddingValues(horizontal = sidePadding.dp),
            horizontalArrangement = Arrangement.spacedBy(scrollToTop.dp),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = flingBehavior,
            content = rowBuilder,
        )
        with(scope) {
            // Drawn after the row in the same box, so the square, full-width ring sits on top of
            // the icons at the centre.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 1f).align(Alignment.Center).border(2.dp, AppColors.primaryColor, CircleShape))
        }
    }
}
