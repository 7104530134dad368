package result

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** The press handler: the original photo is shown while the finger is down. */
@Suppress("UNCHECKED_CAST")
fun PressGesture(showOriginal: MutableState<Boolean>, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend PointerInputScope.() -> Unit = {
        detectTapGestures(onPress = {
            showOriginal.value = true
            tryAwaitRelease()
            showOriginal.value = false
        })
    }
    return block as Function2<Any?, Any?, Any?>
}
