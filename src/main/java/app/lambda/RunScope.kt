package app.lambda

import app.async.CoroutineScopes
import app.ui.ScopeFlow

internal suspend fun ScopeFlow.RunScope(owner: ViewState) {
    // runScoped supplies the TaskScope receiver that CollectRunner requires.
    CoroutineScopes.runScoped {
        CollectRunner(flow = this@RunScope, owner = owner)
    }
}
