package app.player;

import android.media.AudioManager;
import android.os.Handler;

import text.inputmethod.bridge.DispatchTask;

/**
 * The player's audio focus listener: each platform focus change runs on the player's handler as a
 * kind-2 DispatchTask, which updates the tracker.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final FocusStateTracker tracker;
    private final Handler handler;

    public FocusChangeListener(FocusStateTracker tracker, Handler handler) {
        this.tracker = tracker;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        this.handler.post(new DispatchTask(this, focusChange, 2));
    }
}
