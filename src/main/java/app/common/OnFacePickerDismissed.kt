package app.common

import mvi.ViewModelEvent

/** An error event of the reshot screen: 0 sharing failed, 1 regenerating failed, 2 loading the generations failed. */
data class OnFacePickerDismissed(val kind: Int) : ViewModelEvent
