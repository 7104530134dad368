package options

import design.OptionItem
import question.QuestionAction

/** A remembered option click: sends the picked [option] to [listener]. */
class OptionClick(private val listener: (Any?) -> Unit, private val option: OptionItem, private val kind: Int) : () -> Unit {
    override fun invoke() = listener(QuestionAction.Pick(option))
}
