package app.lambda

import app.async.TaskScope
import app.touch.GestureLoop
import app.ui.ScopeFlow

internal suspend fun TaskScope.CollectRunner(flow: ScopeFlow, owner: ViewState) {
    // Every gesture writes into the same owner and overwrites the previous offset.
    GestureLoop.awaitEach(flow) {
        SnapshotCollector(stateOwner = owner)
    }
}
