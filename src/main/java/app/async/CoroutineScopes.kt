/*
 * Runs a block in coroutineScope, which returns only after all its child coroutines finish.
 */
package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CoroutineScopes {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
