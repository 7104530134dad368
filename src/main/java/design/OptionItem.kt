package design

/** One answer of a question screen: its label and whether it is the picked one. */
data class OptionItem(val text: UiText, val selected: Boolean)
