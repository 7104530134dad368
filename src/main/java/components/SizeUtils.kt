package components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import lambdas.ComposableBlock
import mvi.UiState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import app.createprofile.model.FaceShapeModel
import app.createprofile.state.FaceShapeBoxContent
import app.createprofile.state.LoadPageLambda
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo

/** Composables the compiled-form lambdas call by name. */
object SizeUtils {
    /**
     * The face-shape picker: a snapping row of [faceShapes], each [itemSize] dp wide, that opens on
     * [selectedIndex] and scrolls to each new one. A tapped shape goes to [onSelect]; the shape a scroll settles on,
     * when it is not the selected one, goes to [onChange].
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
        LaunchedEffect(selectedIndex, block = LoadPageLambda(listState, selectedIndex))
        val settled = layoutInfo.currentItem?.index
        LaunchedEffect(settled, listState.isScrollInProgress) {
            if (settled != null && settled != selectedIndex && !listState.isScrollInProgress) onChange(settled)
        }
        BoxWithConstraints(modifier) {
            FaceShapeBoxContent(layoutInfo, itemSize, listState, faceShapes, selectedIndex, onSelect)(this)
        }
    }

    /** [items] one per row, the one at [selectedIndex] selected; a tapped row's index goes to [onItemClick]. */
    @JvmStatic
    @Composable
    fun ItemList(items: List<*>, selectedIndex: Int, onItemClick: (Int) -> Unit, modifier: Modifier) {
        Column(modifier) {
            items.forEachIndexed { index, item ->
                Text(label(item), Modifier.fillMaxWidth().selectable(index == selectedIndex) { onItemClick(index) }.padding(16.dp))
            }
        }
    }

    /** [content] drawn for [state], faded over when the state changes. */
    @JvmStatic
    @Composable
    fun StateContent(state: UiState, modifier: Modifier, content: ComposableBlock) {
        Crossfade(state, modifier) { content(currentComposer, 0) }
    }

    /** The latest list [source] gave, [initial] until its first one; a tapped item goes to [onItemClick]. */
    @JvmStatic
    @Composable
    fun SourceList(source: Flow<List<*>>, initial: List<*>, onItemClick: (Any?) -> Unit) {
        val items by source.collectAsState(initial)
        LazyColumn {
            items(items) { item ->
                Text(label(item), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
            }
        }
    }

    @Composable
    private fun label(item: Any?): String = if (item is uitext.TextResource) stringResource(item.resId) else item.toString()
}
