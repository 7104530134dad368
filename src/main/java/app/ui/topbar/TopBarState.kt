package app.ui.topbar

/** The top bar: whether it shows a back button, the step it shows (if any) and its action buttons. */
data class TopBarState(val showBack: Boolean, val step: TopBarStep?, val actions: List<TopBarAction>)
