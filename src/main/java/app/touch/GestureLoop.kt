/*
 * Runs a block once per pointer gesture, through Compose's awaitEachGesture, called as a plain
 * static function.
 */
package app.touch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureLoop {
    suspend fun awaitEach(flow: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = flow.awaitEachGesture(block)
}
