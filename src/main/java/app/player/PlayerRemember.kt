/*
 * Builds and remembers one LifecycleAwarePlayer for this composition and ties its pausing and
 * release to the composition and the current lifecycle owner. Network reads go through
 * CacheDataSource, which serves cached bytes or fetches them through OkHttp. The player is
 * prepared paused and looping once it is created.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import okhttp3.OkHttpClient

/**
 * The default is null, so code that reads this local must handle a missing player.
 */
val playerLocal = staticCompositionLocalOf<LifecycleAwarePlayer?> { null }

@Composable
fun rememberCachedPlayer(cache: Cache): LifecycleAwarePlayer {

    val context = LocalContext.current
    val client = OkHttpClient.Builder().build()
    val upstreamFactory = OkHttpDataSource.Factory(client)
    val dataSourceFactory = remember(cache, upstreamFactory) {
        CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory)
    }
    val player =
        remember {
            // Runs only on the first composition, so cache or factory values from later
            // compositions never reach this player.
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(
                    ProgressiveMediaSource.Factory(
                        DefaultDataSource.Factory(context, dataSourceFactory),
                        DefaultExtractorsFactory()))
                .build()
                .run { LifecycleAwarePlayer(this) }
        }

    // pause the player while the lifecycle owner is in the background and restore it afterwards
    val onLifeCycleChange = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner: when the owner changes, the observer is removed from the old lifecycle
    // before a new one is added to the new lifecycle.
    DisposableEffect(onLifeCycleChange.value) {
        val observer = PlayerLifecycleObserver(player)
        val lifecycle = onLifeCycleChange.value.lifecycle
        // Adding an observer to a lifecycle that has already started calls onStart at once, which
        // restores the saved flag.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // The player's decoders, threads and connections are freed once it leaves composition.
    DisposableEffect(player) { onDispose { player.release() } }

    // prepare the player paused, looping and scaled to fit
    LaunchedEffect(player) {
        // Sets the wrapper's remembered flag, so a later onStart keeps playback paused.
        player.playWhenReady = false
        // While in the background, the inner player was already paused by onStop.
        if (!player.inBackground) player.run { setPlayWhenReady(false) }
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        player.prepare()
    }

    return player
}
