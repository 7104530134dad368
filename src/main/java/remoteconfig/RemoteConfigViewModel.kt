package remoteconfig

import androidx.lifecycle.ViewModel
import config.ConfigProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import localconfig.LocalConfigProvider
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import remoteconfigstate.LoadedState
import remoteconfigstate.ScreenState

/**
 * The debug menu's remote-config screen: shows the config's leaves as [config] answers them; picking one asks for its
 * editor. A saved leaf is kept as a local value of [local], which then wins over the remote one.
 */
class RemoteConfigViewModel(private val config: ConfigProvider, private val local: LocalConfigProvider) : ViewModel() {
    sealed interface Event {
        data class OpenEditor(val key: String) : Event
    }

    private val mutableState = MutableStateFlow<ScreenState>(load())
    private val channel = Channel<Event>(Channel.BUFFERED)

    val state: StateFlow<ScreenState> = mutableState
    val events: Flow<Event> = channel.receiveAsFlow()

    fun onValueChanged(node: Any?) {
        channel.trySend(Event.OpenEditor(keyOf(node)))
    }

    /** Stores the edited leaf; a leaf without a value drops the local one, so the remote value shows again. */
    fun onSave(node: Any) {
        local.prefs.edit().putBoolean("local_config_enabled", true).putString(keyOf(node), valueOf(node)?.toString()).apply()
        mutableState.value = load()
    }

    // Each leaf's kind is read from its value: a flag, a whole number, a number with a fraction, else text.
    private fun load() = LoadedState(config.keys.map { key ->
        val value = config.lookup(key)
        when {
            value == "true" || value == "false" -> BooleanNode(key, value.toBoolean(), false)
            value?.toLongOrNull() != null -> LongNode(key, value.toLong())
            value?.toDoubleOrNull() != null -> DoubleNode(key, value.toDouble())
            else -> StringNode(key, value)
        }
    }.sortedBy(::keyOf))

    companion object {
        fun keyOf(node: Any?): String = when (node) {
            is BooleanNode -> node.key
            is LongNode -> node.key
            is DoubleNode -> node.key
            is StringNode -> node.key
            else -> node.toString()
        }

        fun valueOf(node: Any?): Any? = when (node) {
            is BooleanNode -> node.value
            is LongNode -> node.value
            is DoubleNode -> node.value
            is StringNode -> node.value
            else -> null
        }
    }
}
