// Stand-in for the Amplitude client (com.amplitude:analytics-android), whose server can't be
// reached here: it sends nothing and keeps in memory the events it is asked to track.
package com.amplitude.android

class Amplitude(val configuration: Configuration) {
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
    val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger("Amplitude")
    val connectionState = ConnectionState()

    /** Flushes queued events; this stand-in queues none. */
    fun update() {}

    class ConnectionState {
        var isConnected = false
    }

    fun track(eventType: String, eventProperties: Map<String, Any?>?) {
        trackedEvents.add(eventType to eventProperties.orEmpty())
    }
}
