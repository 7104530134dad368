/*
 * Defers one call so it can run later, for example on an Executor. The int kind chosen at
 * construction decides what the target is and what the stored argument is passed to. The target
 * can be an IntConsumer that receives a result code, or a font callback told that retrieval failed
 * with that code. It can also be an audio focus listener whose tracker and player controller react
 * to a focus-change value, or a playback engine that dispatches an analytics event.
 */
package text.inputmethod.bridge;

import java.util.function.IntConsumer;

import app.analytics.EventDispatcher;
import app.analytics.EventPayload;
import androidx.core.content.res.ResourcesCompat;
import app.player.FocusChangeListener;
import app.player.FocusStateTracker;
import app.player.PlaybackEngine;
import app.player.PlayerCallback;
import app.player.PlayerController;
import androidx.media3.common.util.Log;

/**
 * A Runnable that runs one of several tasks, selected by its kind.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    @Override
    public final void run() {
        // The kind decides what target is cast to: 0 IntConsumer, 1 FontCallback, 2
        // FocusChangeListener, any other value PlaybackEngine. A target of the wrong type for its
        // kind throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                IntConsumer intConsumer = (IntConsumer) this.target;
                intConsumer.accept(this.argument);
                return;
            }
            case 1: {
                ResourcesCompat.FontCallback receiveContentListener = (ResourcesCompat.FontCallback) this.target;
                receiveContentListener.onFontRetrievalFailed(this.argument);
                return;
            }
            case 2: {
                FocusChangeListener platformListener = (FocusChangeListener) this.target;
                FocusStateTracker tracker = platformListener.tracker;

                int i = this.argument;
                // Only -3, -2, -1 and 1 are handled as focus changes. Any other value is logged
                // as a warning and leaves the focus state unchanged.
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            Log.w("AudioFocusManager", "Unknown focus change type: " + i);
                        } else {
                            // For value 1, the focus state becomes 2, and if a callback is
                            // registered the controller reapplies its current play state with
                            // arguments 1 and 1.
                            tracker.setFocusState(2);
                            PlayerCallback adapter = tracker.callback;
                            if (adapter != null) {
                                PlayerController controller = adapter.controller;
                                controller.updatePlayState(controller.getPlayState(), 1, 1);
                            }
                        }
                    } else {
                        // For value -1, the controller is notified with -1 and 2 first, and only
                        // then is focus cleared and the state set to 1.
                        PlayerCallback adapter = tracker.callback;
                        if (adapter != null) {
                            PlayerController controller = adapter.controller;
                            controller.updatePlayState(controller.getPlayState(), -1, 2);
                        }
                        tracker.clearFocus();
                        tracker.setFocusState(1);
                    }
                } else if (i != -2) {
                    tracker.setFocusState(4);
                } else {
                    // For value -2, the controller is notified with 0 and 1 before the focus state
                    // becomes 3.
                    PlayerCallback adapter = tracker.callback;
                    if (adapter != null) {
                        PlayerController controller = adapter.controller;
                        controller.updatePlayState(controller.getPlayState(), 0, 1);
                    }
                    tracker.setFocusState(3);
                }
                return;
            }
            default: {
                PlaybackEngine engine = (PlaybackEngine) this.target;
                // The argument indexes the engine's slots array, so an out-of-range value throws
                // ArrayIndexOutOfBoundsException before any event is dispatched.
                int slotId = engine.slots[this.argument].id;
                EventDispatcher dispatcher = engine.eventDispatcher;
                // The event is stamped with the dispatcher's current event time; the type code
                // 1033 and the payload value 2 are fixed.
                dispatcher.dispatch(dispatcher.currentEventTime(), 1033, new EventPayload(2));
                return;
            }
        }
    }

    /**
     * Parameters come in the order target, argument, kind; HandwritingDispatcher passes (callback,
     * flag, 0) to build the IntConsumer case.
     */
    public DispatchTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    /**
     * Builds the playback-engine case, kind 3, with i as the slot index.
     */
    public DispatchTask(PlaybackEngine engine, int i, boolean z) {
        this.kind = 3;
        this.target = engine;
        this.argument = i;
    }
}
