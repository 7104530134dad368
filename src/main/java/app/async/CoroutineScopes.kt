package app.async

import kotlinx.coroutines.coroutineScope

object CoroutineScopes {
    suspend fun <R> runScoped(block: suspend TaskScope.() -> R): R = coroutineScope(block)
}
