package options

import questionstate.QuestionState

/** The question screen's state as its options grid reads it. */
typealias OptionsState = QuestionState

val OptionsState.items get() = options
