package question

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/** The effect block that collects [events] into [onEvent] while [owner] is at least STARTED. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun QuestionEventCollector(
    events: ReceiveChannel<*>,
    owner: LifecycleOwner,
    onEvent: Function2<Any?, Any?, Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.receiveAsFlow().collect { (onEvent as suspend (Any?) -> Unit)(it) }
    }
}
