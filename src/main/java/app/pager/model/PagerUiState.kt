package app.pager.model

import androidx.compose.ui.text.TextStyle
import mvi.UiState

/**
 * The pager screen's state: its pages, the page shown, whether the swipe hint is still to play,
 * and the text style and options every content page is drawn with.
 */
data class PagerUiState(
    val pages: List<PagerPage>,
    val selectedPage: Int,
    val playHintAnimation: Boolean,
    val pageStyle: TextStyle,
    val pageOptions: PageOptions,
) : UiState
