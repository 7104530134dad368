/*
 * Buffers analytics events in a queue and, once the Flipper desktop connects, sends each queued
 * event's name to it from a coroutine on the IO dispatcher. The drain stops when the queue is
 * empty, so events enqueued afterwards wait until the next connect.
 */
package app.analytics

import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScopes
import app.coroutines.AppDispatchers
import app.coroutines.DispatchersProvider
import app.tracking.Tracker
import app.analytics.models.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperPlugin
import java.util.LinkedList

class AnalyticsTracerPlugin(dispatchersProvider: DispatchersProvider) : FlipperPlugin {
    private val holder: CoroutineScope
    private var connection: FlipperConnection? = null
    private val tracker = Tracker()
    private val pendingEvents = LinkedList<AnalyticsEvent>()

    init {
        // The provider must be an AppDispatchers; any other implementation makes this cast throw
        // ClassCastException.
        val dispatcher = (dispatchersProvider as AppDispatchers).io
        holder = CoroutineScopes.create(CoroutineLauncher.defaultJob() + dispatcher)
    }

    /** Queues a tracked event for the desktop. */
    fun enqueue(event: AnalyticsEvent) {
        // Locks on the queue itself because LinkedList is not thread-safe.
        synchronized(pendingEvents) { pendingEvents.add(event) }
    }

    override fun getId(): String = "Analytics Tracer"

    override fun runInBackground(): Boolean = false

    override fun onConnect(connection: FlipperConnection) {
        this.connection = connection

        holder.launch {
            // Drains the queued events
            while (pendingEvents.any()) {
                val event = pendingEvents.poll()
                // Only the event name is sent, under the method name "event".
                connection.send("event", event.name)
            }
        }
    }

    override fun onDisconnect() {
        connection = null
    }
}
