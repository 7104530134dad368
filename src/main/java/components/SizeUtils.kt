package components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.createprofile.model.FaceShapeModel
import app.createprofile.state.FaceShapeBoxContent
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo

/** Composables the compiled-form lambdas call by name. */
object SizeUtils {
    /**
     * The face-shape picker: a snapping row of [faceShapes], each [itemSize] dp wide, that opens on
     * [selectedIndex]. A tapped shape goes to [onSelect]; the shape a scroll settles on, when it is
     * not the selected one, goes to [onChange].
     */
    @OptIn(ExperimentalSnapperApi::class)
    @JvmStatic
    @Composable
    fun ScaledItemPicker(
        faceShapes: List<FaceShapeModel>,
        selectedIndex: Int,
        itemSize: Float,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        modifier: Modifier,
    ) {
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex)
        val layoutInfo = rememberLazyListSnapperLayoutInfo(listState)
        val settled = layoutInfo.currentItem?.index
        LaunchedEffect(settled, listState.isScrollInProgress) {
            if (settled != null && settled != selectedIndex && !listState.isScrollInProgress) onChange(settled)
        }
        BoxWithConstraints(modifier) {
            FaceShapeBoxContent(layoutInfo, itemSize, listState, faceShapes, selectedIndex, onSelect)(this)
        }
    }
}
