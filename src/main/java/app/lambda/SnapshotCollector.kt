/*
 * Records one press-to-release gesture into a ViewState. The stored point is cleared when the
 * press arrives, then the function waits until every pointer is up and stores how far the final
 * event's first change moved from the press.
 */
package app.lambda

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import app.ui.PackedPoint
import androidx.compose.foundation.gestures.awaitFirstDown
import app.ui.ItemFilter

// Stores the offset between the first press and the event in which every pointer is released.
internal suspend fun AwaitPointerEventScope.SnapshotCollector(stateOwner: ViewState) {
    // Passing false accepts a press even if another handler has consumed it, and the Initial pass
    // sees events before child handlers do.
    val previousItem = awaitFirstDown(false, PointerEventPass.Initial)
    // Reset to zero so that readers see no offset while the gesture is in progress.
    stateOwner.state.value = PackedPoint(0L)
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Initial)
    } while (!event.changes.all { ItemFilter.isUp(it) })
    // Index 0 is the first change in the final event, which in multi-touch need not be the pointer
    // that pressed first.
    val releasedItem = event.changes[0]
    stateOwner.state.value = PackedPoint(
        PackedPoint.subtract(releasedItem.position, previousItem.position)
    )
}
