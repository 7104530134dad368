package app.player

import android.annotation.SuppressLint
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

/**
 * A wrapper for [ExoPlayer] that remembers whether playback should run, so that the player can be
 * paused while its lifecycle owner is in the background and restored afterwards.
 */
@OptIn(UnstableApi::class)
@SuppressLint("UnsafeOptInUsageError")
class LifecycleAwarePlayer(internal val player: ExoPlayer) : ExoPlayer by player {
    /**
     * Seeded from the wrapped player; holds the requested play state while the real player is
     * forced off in the background.
     */
    internal var playWhenReady = player.playWhenReady
    internal var inBackground = false

    override fun pause() {
        playWhenReady = false
        player.pause()
    }

    override fun play() {
        playWhenReady = true
        player.play()
    }
}
