/*
 * Runs CollectRunner inside the scope from CoroutineScopes.runScoped, which supplies the
 * CoroutineScope receiver that CollectRunner needs.
 */
package app.lambda

import androidx.compose.ui.input.pointer.PointerInputScope
import app.async.CoroutineScopes

internal suspend fun PointerInputScope.RunScope(owner: ViewState) {
    CoroutineScopes.runScoped {
        CollectRunner(flow = this@RunScope, owner = owner)
    }
}
