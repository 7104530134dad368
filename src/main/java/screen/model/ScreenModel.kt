package screen.model

import mvi.ViewModelEvent

/** What the retouch screen's view model sends it. */
interface ScreenModel : ViewModelEvent
