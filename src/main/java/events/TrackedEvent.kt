package events

/** An analytics event as the Amplitude core library holds it. */
typealias TrackedEvent = com.amplitude.core.events.BaseEvent
