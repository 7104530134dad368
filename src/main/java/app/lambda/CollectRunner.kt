/*
 * Hands GestureLoop.awaitEach a block that runs SnapshotCollector against the given ViewState, so
 * gesture offsets from this pointer input scope are written into that owner's state.
 */
package app.lambda

import androidx.compose.ui.input.pointer.PointerInputScope
import app.touch.GestureLoop
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CollectRunner(flow: PointerInputScope, owner: ViewState) {
    GestureLoop.awaitEach(flow) {
        SnapshotCollector(stateOwner = owner)
    }
}
