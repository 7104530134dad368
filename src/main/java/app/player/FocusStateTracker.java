package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * The player's audio focus state: 0 not requested, 1 no focus, 2 focus held, 3 lost for a while,
 * 4 lost for a while but playing on quieter is allowed.
 */
public final class FocusStateTracker {
    private final AudioManager audioManager;
    public final FocusChangeListener listener;
    public PlayerCallback callback;
    public int focusState;

    public FocusStateTracker(Context context, Handler handler, PlayerCallback callback) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = new FocusChangeListener(this, handler);
        this.callback = callback;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    /** Gives the focus back to the platform, unless it was never requested. */
    public void clearFocus() {
        if (this.focusState != 0) {
            this.audioManager.abandonAudioFocus(this.listener);
        }
    }
}
