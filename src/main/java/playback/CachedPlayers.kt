/*
 * Supplies the video Cache local and runs app.player's one-argument rememberCachedPlayer on a
 * Composer that the caller passes in.
 */
@file:Suppress("UNCHECKED_CAST")

package playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.datasource.cache.Cache
import app.player.LifecycleAwarePlayer
import app.player.rememberCachedPlayer

/** The video cache the screens play from, and rememberCachedPlayer in compiled form. */
object CachedPlayers {
    /**
     * Reading this with no Cache provided throws IllegalStateException; because it is a static
     * local, a new value recomposes everything beneath the provider.
     */
    @JvmField
    val localVideoCache = staticCompositionLocalOf<Cache> { throw IllegalStateException("exo player cache not provided") }

    @JvmStatic
    fun rememberCachedPlayer(cache: Cache, composer: Composer): LifecycleAwarePlayer {
        val player: @Composable () -> LifecycleAwarePlayer = { rememberCachedPlayer(cache) }
        return (player as (Composer, Int) -> LifecycleAwarePlayer)(composer, 0)
    }
}
