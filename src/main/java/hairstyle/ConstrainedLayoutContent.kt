package hairstyle

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.player.rememberCachedPlayer
import helpers.AppHelpers
import app.util2.MiscUtils

/**
 * Square video centred in the box; the square follows the height when the box is at least as wide as it is tall.
 */
object ConstrainedLayoutContent {
    /**
     * Matching the height first when the box is at least as wide as tall keeps the square inside
     * the box. A 400×300 box gives a 300×300 square, and a 300×400 box gives a 300×300 square from
     * the width.
     */
    val instance: @Composable BoxWithConstraintsScope.() -> Unit = {
        val player = rememberCachedPlayer(
            playback.CachedPlayers.localVideoCache.current
        )
        val context = LocalContext.current
        val videoState = MiscUtils.rememberVideoState(
            1.0f,
            AppHelpers.resourceUri(
                context.resources,
                2131755015
            )
        )
        MiscUtils.VideoPlayer(
            videoState,
            player,
            Modifier.aspectRatio(1.0f, maxWidth >= maxHeight).align(Alignment.Center),
            4,
            null,
        )
    }
}
