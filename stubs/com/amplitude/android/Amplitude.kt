// Stand-in for the Amplitude client (com.amplitude:analytics-android), whose server can't be
// reached here: it sends nothing and keeps in memory the events it is asked to track.
package com.amplitude.android

class Amplitude(val configuration: Configuration) {
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun track(eventType: String, eventProperties: Map<String, Any?>?) {
        trackedEvents.add(eventType to eventProperties.orEmpty())
    }
}
