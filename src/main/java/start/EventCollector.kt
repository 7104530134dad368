package start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The screen's event collection: while [lifecycleOwner] is at least started, each event goes to [onEvent]. */
@Suppress("UNCHECKED_CAST")
fun EventCollector(events: Flow<*>, lifecycleOwner: LifecycleOwner, onEvent: Function2<Any?, Any?, Any?>, completion: Any?): Function2<Any?, Any?, Any?> {
    val handle = onEvent as suspend (Any?) -> Unit
    val block: suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { handle(it) }
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
