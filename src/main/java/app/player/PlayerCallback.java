package app.player;

/**
 * The player side of the audio focus tracker: the controller its focus commands go to.
 */
public final class PlayerCallback {
    public final PlayerController controller;

    public PlayerCallback(PlayerController controller) {
        this.controller = controller;
    }
}
