package app.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Pointer input block that passes taps on the text to a [TapHandler].
 */
class CollectSuspendLambda(
    val layoutResult: MutableState<TextLayoutResult?>,
    val onClick: (Any?) -> Any?
) : suspend (PointerInputScope) -> Unit {

    /**
     * The MutableState object is passed rather than its value, which is still null before the
     * first text layout.
     */
    override suspend fun invoke(p1: PointerInputScope) {
        p1.detectTapGestures(onTap = TapHandler(layoutResult, onClick))
    }
}
