package consent

import app.biometric.consent.LifecycleFlowCollector
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/** The effect block that collects [events] into [onEvent] while [owner] is at least STARTED. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConsentEventCollector(
    events: ReceiveChannel<*>,
    owner: LifecycleOwner,
    onEvent: Function2<Any?, Any?, Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    LifecycleFlowCollector(events.receiveAsFlow(), owner, onEvent as suspend (Any?) -> Unit).collectWhileStarted()
}
