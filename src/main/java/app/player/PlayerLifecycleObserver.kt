package app.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver(private val holder: LifecycleAwarePlayer) : DefaultLifecycleObserver {
    override fun a(owner: LifecycleOwner) {
        holder.inBackground = false
        holder.run { setPlayWhenReady(playWhenReady) }
    }

    override fun h(owner: LifecycleOwner) {
        holder.inBackground = true
        // Saved before forcing playback off so the foreground callback can restore the earlier
        // state.
        holder.playWhenReady = holder.player.playWhenReady
        holder.player.playWhenReady = false
    }
}
