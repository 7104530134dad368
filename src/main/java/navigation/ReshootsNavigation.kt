package navigation

import mvi.ViewModelEvent

/** A navigation the generations list asks its screen for, by [kind]: 6 settings, 7 after a confirmed consent, 8 back. */
data class ReshootsNavigation(val kind: Int) : ViewModelEvent
