/*
 * invoke wraps the private Pager composable in a lambda and runs it with the caller's composer.
 * Pager remembers a pager state, a hint offset and a selection flag. It starts four effects keyed
 * on the selected page, the hint flag and the settled page. Each page is drawn by
 * PagerPageContent, which is handed that same offset and flag.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import app.pager.model.PageSelected
import app.pager.model.PagerUiState
import app.pager.ui.DelayedAnimateLambda
import app.pager.ui.DelayedValueLambda
import app.pager.ui.PagerPageContent
import app.pager.ui.ScrollAnimationLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The pager screen's body (kind 8): a full-size horizontal pager of [state]'s pages that follows
 * its selected page, plays the swipe hint by shifting the pages, and reports each page the user
 * settles on to [actionListener].
 */
class PagerContentLambda(
    private val kind: Int,
    private val state: PagerUiState,
    private val actionListener: Function1<Any?, Any?>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The composable lambda is called as a plain function of (Composer, Int) with 0 as its
        // changed flags, so [changed] is not passed on.
        val content: @Composable () -> Unit = { Pager(scope) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Pager(scope: BoxWithConstraintsScope) {
        // The page count is a lambda, so it follows state.pages.size; selectedPage only seeds the
        // pager state when it is first remembered.
        val pagerState = rememberPagerState(state.selectedPage) { state.pages.size }
        // The hint offset in pixels starts at 0 and is shared by the hint effect, the
        // graphicsLayer below and every page.
        val scrollState = remember { mutableFloatStateOf(0f) }
        val isSelected = remember { mutableStateOf<Any?>(false) }
        // The box's max width in pixels through the current density: for example, 360.dp at
        // density 3 gives 1080f for the hint effect.
        val pageSize = with(LocalDensity.current) { scope.maxWidth.toPx() }
        // Keyed on selectedPage, so a new selection cancels the running effect and starts another.
        LaunchedEffect(state.selectedPage, DelayedAnimateLambda(pagerState, state, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(state.playHintAnimation, ScrollAnimationLambda(state, 0f, pageSize, actionListener, scrollState, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(pagerState.settledPage, DelayedValueLambda(true, isSelected, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(pagerState.settledPage) {
            // A settled page equal to selectedPage is not reported, so settling on the page the
            // state already names sends nothing back.
            if (pagerState.settledPage != state.selectedPage) actionListener(PageSelected(pagerState.settledPage))
        }
        // While the hint plays the pages are shifted by its offset; once it has played they rest in place.
        HorizontalPager(pagerState, Modifier.fillMaxSize().graphicsLayer { translationX = if (state.playHintAnimation) scrollState.floatValue else 0f }) { page ->
            PagerPageContent(state, PAGE_SPACING, actionListener, isSelected, scrollState)(this, page, currentComposer, 0)
        }
    }

    private companion object {
        /**
         * Passed unchanged to every page's content.
         */
        const val PAGE_SPACING = 24f
    }
}
