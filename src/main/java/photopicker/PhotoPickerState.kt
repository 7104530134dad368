package photopicker

import mvi.UiState

/** The photo picker's state: its [options]. */
data class PhotoPickerState(val options: PhotoPickerOptions) : UiState

/** Whether the picked photo goes on enabled. */
data class PhotoPickerOptions(val enabled: Boolean)
