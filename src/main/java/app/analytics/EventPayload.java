package app.analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.ListenerSet;

/**
 * An analytics event that calls no listener method of its own: listeners learn of it from the
 * event id that onEvents reports.
 */
public final class EventPayload implements ListenerSet.Event<AnalyticsListener> {
    public final int value;

    public EventPayload(int value) {
        this.value = value;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
    }
}
