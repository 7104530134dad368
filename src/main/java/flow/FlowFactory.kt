/*
 * Wraps two coroutine builders as plain calls: a MutableStateFlow seeded with a value, and an
 * event channel read as a Flow.
 */
package flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

object FlowFactory {
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun receiveAsFlow(channel: Channel<mvi.ViewModelEvent>): Flow<mvi.ViewModelEvent> = channel.receiveAsFlow()
}
