package question

import design.OptionItem
import mvi.MviAction

/** What the question screen sends to its ViewModel. */
sealed interface QuestionAction : MviAction {
    data object Back : QuestionAction

    data class Pick(val option: OptionItem) : QuestionAction
}
