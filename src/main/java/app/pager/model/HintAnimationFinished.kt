package app.pager.model

import mvi.MviAction

/** The pager screen's intents. */
sealed interface PagerIntent : MviAction

/** The swipe hint has played to its end. */
object HintAnimationFinished : PagerIntent

/** A page's button was tapped. */
object PageClicked : PagerIntent

/** The user swiped to [page]. */
data class PageSelected(val page: Int) : PagerIntent

/** Back was pressed. */
object CloseClicked : PagerIntent
