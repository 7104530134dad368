/*
 * Pauses the wrapped player when its lifecycle owner stops, and restores the remembered play
 * intent when the owner starts again.
 */
package app.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver(private val holder: LifecycleAwarePlayer) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        holder.inBackground = false
        holder.run { setPlayWhenReady(playWhenReady) }
    }

    override fun onStop(owner: LifecycleOwner) {
        holder.inBackground = true
        holder.playWhenReady = holder.player.playWhenReady
        // Writes to the inner player directly, so the flag saved on the line above is kept.
        holder.player.playWhenReady = false
    }
}
