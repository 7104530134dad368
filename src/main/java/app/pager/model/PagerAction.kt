package app.pager.model

import mvi.ViewModelEvent

/** What the pager screen asks its navigator to do. */
sealed interface PagerAction : ViewModelEvent

/** Close the screen. */
object CloseAction : PagerAction

/** Open the bad-photo chooser. */
object DalneBexAction : PagerAction
