/*
 * Reports the pager's settled page: it watches currentPage through Compose snapshots and calls
 * onValue only after a page has stayed unchanged for 200 ms and differs from the last reported
 * one.
 */
package app.createprofile.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalFoundationApi::class, FlowPreview::class)
class DebouncedCollectLambda(private val repository: PagerState, private val onValue: (Int) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val timeout = 200.milliseconds
        // For example, if pages 1, 2 and 3 are shown less than 200 ms apart, only 3 is passed on.
        snapshotFlow { repository.currentPage }.debounce(timeout).distinctUntilChanged().collect(IntCollector(0, onValue))
    }
}
