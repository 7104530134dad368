package question

import app.base2.BaseViewModel
import questionstate.QuestionState

/** The question screen's ViewModel: marks the picked option and hands it, or a back press, to the navigator. */
class QuestionViewModel @JvmOverloads constructor(options: List<design.OptionItem> = emptyList()) :
    BaseViewModel<QuestionState, QuestionAction>(QuestionState(options)) {

    override fun handleIntent(intent: QuestionAction) {
        when (intent) {
            QuestionAction.Back -> dispatchEvent { QuestionEvent.Back }
            is QuestionAction.Pick -> {
                reduceState { state -> state.copy(options = state.options.map { it.copy(selected = it == intent.option) }) }
                dispatchEvent { QuestionEvent.Picked(intent.option) }
            }
        }
    }
}
