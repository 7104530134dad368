/*
 * Makes a MutableStateFlow from a start value, and suspends for a flow's first element, throwing
 * if the flow completes empty.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object FlowFactory {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
