package app.player

import androidx.compose.runtime.State

/** The video player as its screen sees it: whether the video is loaded, prepared and visible. */
class VideoPlayerState(val isLoaded: State<Boolean>, val isPrepared: State<Boolean>, val isVisible: State<Boolean>)
