package result

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The effect keyed on the shown-original flag: each time the original photo is shown, [onShowOriginal] is called. */
@Suppress("UNCHECKED_CAST")
fun HideOriginalEffect(onShowOriginal: () -> Unit, showOriginal: MutableState<Boolean>, completion: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (showOriginal.value) {
            onShowOriginal()
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
