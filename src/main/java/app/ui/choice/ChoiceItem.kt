package app.ui.choice

/** One option of a question screen: its id, whether it is selected, and its label. */
data class ChoiceItem(
    val id: Int,
    val isSelected: Boolean,
    val identifier: TextResource,
    val iconRes: Int? = null,
    val iconWidth: Float = 0f,
)
