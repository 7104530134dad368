package app.createprofile.state

import androidx.compose.foundation.lazy.LazyListState
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalSnapperApi::class)
class ReportCountLambda(private val viewState: LazyListState, private val pageCache: SnapperLayoutInfo, private val onCount: (Int) -> Unit) : suspend (CoroutineScope) -> Unit {

    // Once scrolling has settled, reports the index of the item the row snapped to.
    override suspend fun invoke(scope: CoroutineScope) {
        // While a scroll is still running the snapped item can change, so an index is reported
        // only once the row has settled.
        if (!viewState.isScrollInProgress) {
            val count = pageCache.currentItem
            // With no current item, onCount is not called.
            count?.let { onCount(it.index) }
        }
    }
}
