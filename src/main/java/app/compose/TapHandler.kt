package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Turns a tap position into a text offset and hands it on; taps before the first layout are dropped.
 */
class TapHandler(
    val layoutResult: MutableState<TextLayoutResult?>,
    val onClick: (Any?) -> Any?
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        val layout = layoutResult.value ?: return
        onClick(layout.getOffsetForPosition(position))
    }
}
