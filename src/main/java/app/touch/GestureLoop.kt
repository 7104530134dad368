package app.touch

import androidx.compose.foundation.gestures.awaitEachGesture
import app.ui.ScopeFlow
import app.ui.ScopeReceiver

object GestureLoop {
    suspend fun awaitEach(flow: ScopeFlow, block: suspend ScopeReceiver.() -> Unit) = flow.awaitEachGesture(block)
}
