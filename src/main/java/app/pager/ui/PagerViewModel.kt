/*
 * Holds the pager's state and turns each PagerIntent into either a state change or a navigation
 * event.
 */
package app.pager.ui

import analytics.Analytics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.base2.BaseViewModel
import app.pager.model.CloseAction
import app.pager.model.CloseClicked
import app.pager.model.ContentPage
import app.pager.model.DalneBexAction
import app.pager.model.HintAnimationFinished
import app.pager.model.PageClicked
import app.pager.model.PageOptions
import app.pager.model.PageSelected
import app.pager.model.PagerIntent
import app.pager.model.PagerUiState
import uitext.TextResource
import veltenix.app.R

/**
 * The intro pager: its pages' button goes on to the next page and, on the last one, opens the
 * bad-photo chooser; back closes the screen. The swipe hint plays once, on the first page.
 */
class PagerViewModel(private val analytics: Analytics) : BaseViewModel<PagerUiState, PagerIntent>(
    PagerUiState(
        pages = listOf(
            ContentPage(TextResource(R.string.pager_title_pick), TextResource(R.string.pager_text_pick)),
            ContentPage(TextResource(R.string.pager_title_faces), TextResource(R.string.pager_text_faces)),
        ),
        selectedPage = 0,
        playHintAnimation = true,
        pageStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp),
        pageOptions = PageOptions(TextResource(R.string.pager_continue)),
    )
) {
    /**
     * Each branch either reduces state or dispatches one event, never both.
     */
    override fun handleIntent(intent: PagerIntent) {
        when (intent) {
            // Clears the flag so the hint does not replay; nothing here sets it back to true.
            HintAnimationFinished -> reduceState { copy(playHintAnimation = false) }
            is PageSelected -> reduceState { copy(selectedPage = intent.page) }
            // With two pages, lastIndex is 1. A click on page 0 moves to page 1. A click on page 1
            // dispatches DalneBexAction and leaves selectedPage at 1.
            PageClicked -> readOnlyState.value.let { state ->
                if (state.selectedPage < state.pages.lastIndex) reduceState { copy(selectedPage = selectedPage + 1) }
                else dispatchEvent { DalneBexAction }
            }
            // Only emits the event and leaves the state as it is.
            CloseClicked -> dispatchEvent { CloseAction }
        }
    }
}
