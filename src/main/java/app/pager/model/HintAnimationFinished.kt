package app.pager.model

import mvi.MviAction

/** The pager screen's intents. */
sealed interface PagerIntent : MviAction

/** The swipe hint has played to its end. */
object HintAnimationFinished : PagerIntent
