package app.ui.event

import androidx.compose.ui.graphics.Color
import app.text.TextResource

/**
 * UI event for a dialog; cancel text and both button colors may be null.
 */
data class ShowDialog(
    val dialogId: String,
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource?,
    val confirmButtonColor: Color?,
    val cancelButtonColor: Color?,
) : UiEvent
