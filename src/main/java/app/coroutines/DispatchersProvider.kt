/*
 * Hands out the main-thread and IO coroutine dispatchers to whoever holds it.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
