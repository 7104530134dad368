package B

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PagerState.animateScrollToPage called in compiled form; mask bit 2 leaves the page offset at 0. */
object S_2 {
    @Suppress("UNCHECKED_CAST")
    fun g(state: PagerState, page: Int, spec: AnimationSpec<Float>, continuation: Continuation<*>, mask: Int): Any? {
        val run: suspend () -> Unit = { state.animateScrollToPage(page, 0f, spec) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
