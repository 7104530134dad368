/*
 * Builds a remembered PlayerState for a video uri and shows it through a LifecycleAwarePlayer that
 * draws onto a TextureView. videoPlayer reads the media source, volume and current-item flag of
 * the PlayerState that rememberVideoState creates.
 */
@file:Suppress("UNCHECKED_CAST")

package playback

import android.net.Uri
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.player.LifecycleAwarePlayer
import app.player.PlayerState

/** The video of a screen: its remembered state, and the player showing it (looping, from the start). */
object ScreenVideos {
    @JvmStatic
    fun rememberVideoState(volume: Float, videoUri: Uri, composer: Composer, changed: Int): PlayerState {
        // A new PlayerState is built only when videoUri changes, and volume is applied once, at
        // that moment.
        val state: @Composable () -> PlayerState = { remember(videoUri) { PlayerState(videoUri).also { it.volume.floatValue = volume } } }
        return (state as (Composer, Int) -> PlayerState)(composer, 0)
    }

    @JvmStatic
    fun videoPlayer(state: PlayerState, player: LifecycleAwarePlayer, modifier: Modifier, resizeMode: Int, placeholder: Any?, composer: Composer, changed: Int) {
        // LaunchedEffect restarts when state or player changes; it sets the media, volume and
        // current flag before play starts. The AndroidView factory makes the TextureView once and
        // gives it to the player.
        val video: @Composable () -> Unit = {
            LaunchedEffect(state, player) {
                player.setMediaItem(state.mediaSource)
                player.volume = state.volume.floatValue
                state.isCurrentItem.value = true
                player.play()
            }
            AndroidView({ context -> TextureView(context).also { player.setVideoTextureView(it) } }, modifier)
        }
        (video as (Composer, Int) -> Unit)(composer, 0)
    }
}
