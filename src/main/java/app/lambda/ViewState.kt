package app.lambda

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/**
 * Holds the offset of the last gesture, from its first press to the release of every pointer.
 */
class ViewState {
    val state = mutableStateOf(Offset.Zero)
}
