package result

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The press handler: the original photo is shown while the finger is down. It watches the press before the button it
 * sits on takes it (the initial pass), as the button's own click consumes it.
 */
@Suppress("UNCHECKED_CAST")
fun PressGesture(showOriginal: MutableState<Boolean>, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend PointerInputScope.() -> Unit = {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            showOriginal.value = true
            waitForUpOrCancellation(PointerEventPass.Initial)
            showOriginal.value = false
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
