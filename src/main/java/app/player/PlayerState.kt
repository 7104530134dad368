/*
 * Holds per-video UI state as Compose observable values and a MediaItem built from the video URI,
 * with identity based on the URI alone.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem

/**
 * Represents the state of the [LifecycleAwarePlayer]
 */
class PlayerState(val videoUri: Uri) {
    /**
     * Used as the media id of [mediaSource]
     */
    private val uriString = videoUri.toString()

    /**
     * The URI string serves as the media id, so items built from equal URIs compare equal when
     * listeners check the current item.
     */
    val mediaSource: MediaItem = MediaItem.Builder().setMediaId(uriString).setUri(videoUri).build()

    val isCurrentSource: MutableState<Boolean> =
        mutableStateOf(false)

    val isLoaded: MutableState<Boolean> =
        mutableStateOf(false)

    val isCurrentItem: MutableState<Boolean> = mutableStateOf(false)

    val volume: MutableFloatState =
        mutableFloatStateOf(0f)

    /**
     * Only uses [videoUri] as identifying information.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerState) return false

        return videoUri == other.videoUri
    }

    /**
     * Derived only from videoUri, so states that are equal under equals share a hash code.
     */
    override fun hashCode(): Int = videoUri.hashCode() * 961

    override fun toString(): String = "PlayerState(videoUri=$videoUri, placeholderUrl=, localKey=null)"
}
