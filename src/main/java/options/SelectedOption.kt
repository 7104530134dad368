package options

/** An option the user selected, as its listener takes it. */
typealias SelectedOption = question.QuestionAction.Pick
