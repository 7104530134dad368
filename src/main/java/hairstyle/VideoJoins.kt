package hairstyle

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.player.LifecycleAwarePlayer
import app.player.PlayerState
import app.util2.MiscUtils

// The video composables as ConstrainedLayoutContent names them: the same as playback.ScreenVideos' (remembered state, and the player showing it).
@Composable
fun MiscUtils.rememberVideoState(volume: Float, videoUri: Uri): PlayerState = playback.ScreenVideos.rememberVideoState(volume, videoUri, currentComposer, 0)

@Composable
fun MiscUtils.VideoPlayer(state: PlayerState, player: LifecycleAwarePlayer, modifier: Modifier, resizeMode: Int, placeholder: Any?) =
    playback.ScreenVideos.videoPlayer(state, player, modifier, resizeMode, placeholder, currentComposer, 0)
