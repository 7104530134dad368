package remoteconfig

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import remoteconfigstate.LoadedState
import remoteconfigstate.ScreenState

/** The debug menu's remote-config screen: shows the config's leaves; picking one asks for its editor. */
class RemoteConfigViewModel(nodes: List<Any>) : ViewModel() {
    sealed interface Event {
        data class OpenEditor(val key: String) : Event
    }

    private val mutableState = MutableStateFlow<ScreenState>(LoadedState(nodes.sortedBy(::keyOf)))
    private val channel = Channel<Event>(Channel.BUFFERED)

    val state: StateFlow<ScreenState> = mutableState
    val events: Flow<Event> = channel.receiveAsFlow()

    fun onValueChanged(node: Any?) {
        channel.trySend(Event.OpenEditor(keyOf(node)))
    }

    companion object {
        fun keyOf(node: Any?): String = when (node) {
            is BooleanNode -> node.key
            is LongNode -> node.key
            is DoubleNode -> node.key
            is StringNode -> node.key
            else -> node.toString()
        }
    }
}
