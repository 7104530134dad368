/*
 * Animates a lazy list to the item at pageIndex and suspends until the scroll ends or the
 * coroutine is cancelled.
 */
package app.createprofile.state

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class LoadPageLambda(private val pageStore: LazyListState, private val pageIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pageStore.animateScrollToItem(pageIndex)
    }
}
