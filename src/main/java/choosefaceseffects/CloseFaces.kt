package choosefaceseffects

import mvi.ViewModelEvent

/** Leaves the choose-faces screen. */
data object CloseFaces : ViewModelEvent
