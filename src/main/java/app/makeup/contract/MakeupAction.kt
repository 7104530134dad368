package app.makeup.contract

import mvi.ViewModelEvent

/** What the makeup screen's view model sends it. */
interface MakeupAction : ViewModelEvent
