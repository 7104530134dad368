package app.pager.model

import mvi.UiState

/** The pager screen's state: the page shown and whether the swipe hint is still to play. */
data class PagerUiState(
    val selectedPage: Int,
    val playHintAnimation: Boolean,
) : UiState
