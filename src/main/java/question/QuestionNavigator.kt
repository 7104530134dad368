package question

import design.OptionItem

/** Where the question screen goes: back, or on with the picked option. */
interface QuestionNavigator {
    fun back()

    fun onPicked(option: OptionItem)
}
