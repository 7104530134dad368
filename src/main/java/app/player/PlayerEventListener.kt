/*
 * Listens to a player and flags whether the player's current media item matches this PlayerState's
 * media item.
 */
package app.player

import androidx.media3.common.Player

class PlayerEventListener(private val state: PlayerState, private val player: LifecycleAwarePlayer) :
    Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            state.isCurrentItem.value = player.currentMediaItem == state.mediaSource
        }
    }

    /**
     * Sets isCurrentSource only once a frame is actually drawn, not on a media item transition.
     */
    override fun onRenderedFirstFrame() {
        state.isCurrentSource.value = player.currentMediaItem == state.mediaSource
    }
}
