package screen.model

/** The retouch option at [index] was tapped. */
data class ChoiceSelected(val index: Int) : RetouchAction
