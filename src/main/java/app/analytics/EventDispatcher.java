package app.analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * media3's analytics collector, with its event time and send steps open to the player's own tasks.
 */
public class EventDispatcher extends DefaultAnalyticsCollector {
    public EventDispatcher(Clock clock) {
        super(clock);
    }

    public final AnalyticsListener.EventTime currentEventTime() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    public final void dispatch(AnalyticsListener.EventTime eventTime, int eventId, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime, eventId, event);
    }
}
