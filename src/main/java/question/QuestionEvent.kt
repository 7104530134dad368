package question

import design.OptionItem
import mvi.ViewModelEvent

/** What the question ViewModel asks its screen's navigator to do. */
sealed interface QuestionEvent : ViewModelEvent {
    data object Back : QuestionEvent

    data class Picked(val option: OptionItem) : QuestionEvent
}
