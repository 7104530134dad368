package chip

import androidx.compose.ui.graphics.Shape

/** A chip's look: its shape, and the label that describes it to accessibility services. */
data class ChipStyle(val label: String, val shape: Shape)
