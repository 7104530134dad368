package app.player;

/**
 * The player's play-when-ready state as audio focus commands change it: -1 stops playback, 0 holds
 * it back while the player still wants to play, 1 lets it play.
 */
public final class PlayerController {
    public boolean playWhenReady;
    /** True while the player wants to play but a focus loss holds it back. */
    public boolean suppressed;
    public int changeReason;

    public PlayerController(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayState() {
        return this.playWhenReady;
    }

    public void updatePlayState(boolean playWhenReady, int command, int reason) {
        this.playWhenReady = playWhenReady && command != -1;
        this.suppressed = this.playWhenReady && command != 1;
        this.changeReason = reason;
    }
}
