/*
 * Animates the pager to page index and suspends until the animation finishes or the calling
 * coroutine is cancelled.
 */
package app.createprofile.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class SuspendCallLambda(private val repository: PagerState, private val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.animateScrollToPage(index)
    }
}
