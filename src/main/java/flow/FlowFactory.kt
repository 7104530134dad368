package flow

import channels.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

object FlowFactory {
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun receiveAsFlow(channel: EventChannel): ChannelFlowSource = channel.receiveAsFlow()
}
