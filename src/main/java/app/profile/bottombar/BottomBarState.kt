package app.profile.bottombar

/** The choose-photos screen's bottom bar: whether it can be used, its label and its items. */
data class BottomBarState(
    val enabled: Boolean,
    val label: BottomBarLabel? = null,
    val items: List<BottomBarItem> = emptyList(),
)
