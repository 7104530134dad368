package app.player;

import app.analytics.EventDispatcher;

/**
 * The player's renderer slots (each with its track type as id) and the analytics collector its
 * renderer-ready tasks report to.
 */
public final class PlaybackEngine {
    public final Slot[] slots;
    public final EventDispatcher eventDispatcher;

    public PlaybackEngine(Slot[] slots, EventDispatcher eventDispatcher) {
        this.slots = slots;
        this.eventDispatcher = eventDispatcher;
    }

    public static final class Slot {
        public final int id;

        public Slot(int id) {
            this.id = id;
        }
    }
}
