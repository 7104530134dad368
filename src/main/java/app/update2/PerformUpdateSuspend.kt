/*
 * Runs a pending update's action inside runCatching, so an exception thrown by the action does not
 * reach the caller. Success is only logged, and a failure dispatches UpdateEventLambda(3).
 */
package app.update2

import app.logging.Log2
import app.updatetype.PendingUpdate
import kotlinx.coroutines.CoroutineScope

suspend fun performUpdateSuspend(
    scope: CoroutineScope,
    updateTask: PendingUpdate,
    viewModel: UpdateViewModel
) {
    val result = runCatching {
        updateTask.action()
    }
    result
        .onSuccess {
            Log2.log("App is updated")
        }
        .onFailure {
            viewModel.dispatchEvent(UpdateEventLambda(3))
        }
}
