package cytelin

import mvi.ViewModelEvent

/** What the face-zones screen's view model sends it. */
interface ProfileIntent : ViewModelEvent
