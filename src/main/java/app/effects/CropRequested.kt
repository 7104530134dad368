package app.effects

import mvi.ViewModelEvent

/** An event for the screen, told apart by [kind]: 24 after a regeneration started, 29 the save fallback below Android Q. */
data class CropRequested(val kind: Int) : ViewModelEvent
