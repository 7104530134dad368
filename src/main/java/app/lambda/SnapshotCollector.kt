package app.lambda

import app.ui.PackedPoint
import androidx.compose.foundation.gestures.awaitFirstDown
import app.ui.ItemFilter
import app.ui.ItemList
import app.ui.LoadPhase
import app.ui.ScopeReceiver

// Stores the offset between the first press and the event in which every pointer is released.
internal suspend fun ScopeReceiver.SnapshotCollector(stateOwner: ViewState) {
    val previousItem = awaitFirstDown(false, LoadPhase.Initial)
    // Clears the last gesture's offset as soon as a new press arrives.
    stateOwner.state.value = PackedPoint(0L)
    var event: ItemList
    // Ends only when every pointer is up, not when the first one lifts.
    do {
        event = awaitPointerEvent(LoadPhase.Initial)
    } while (!event.changes.all { ItemFilter.isUp(it) })
    val releasedItem = event.changes[0]
    stateOwner.state.value = PackedPoint(
        PackedPoint.subtract(releasedItem.position, previousItem.position)
    )
}
