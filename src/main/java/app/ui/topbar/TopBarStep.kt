package app.ui.topbar

/** The step number the top bar shows. */
data class TopBarStep(val step: Int)
