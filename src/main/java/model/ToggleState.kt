package model

/** A purchase option's card: its texts, its discount in percent (none at 0) and whether it is chosen. */
data class ToggleState(val title: String, val subtitle: String, val discount: Int, val isSelected: Boolean)
