/*
 * Wraps lifecycle-bound collection of an event flow in a two-argument function that takes a scope
 * and a continuation, as a launched effect calls it.
 */
@file:Suppress("UNCHECKED_CAST")

package remoteconfig

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The LaunchedEffect block: collects [events] while [owner] is at least STARTED and passes each to [handler]. */
class EventsCollector(
    private val events: Flow<*>,
    private val owner: LifecycleOwner,
    private val handler: Function2<Any?, Any?, Any?>,
    private val completion: Continuation<Any?>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The handler gets null as its second argument, so it must not need a continuation.
        val block: suspend CoroutineScope.() -> Unit = {
            events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { handler(it, null) }
        }
        // Runs the block with scope as its receiver in the caller's coroutine; the call returns
        // when collection ends.
        return (block as (Any?, Any?) -> Any?)(scope, continuation)
    }
}
