package pager

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PagerState.animateScrollToPage called in compiled form; mask bit 2 leaves the page offset at 0. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.pager.PagerState.animateScrollToPage(page: Int, spec: AnimationSpec<Float>, continuation: Continuation<*>, mask: Int): Any? {
    val run: suspend () -> Unit = { animateScrollToPage(page, 0f, spec) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
