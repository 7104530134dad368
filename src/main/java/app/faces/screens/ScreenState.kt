package app.faces.screens

import mvi.ViewModelEvent

/** What the hair-style screen's view model sends it: close, or open the face-zones screen. */
interface ScreenState : ViewModelEvent
