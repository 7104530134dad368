@file:JvmName("AnimationComposables")

package animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A progress bar that animates to [percent] (0 to 100) in [color] over [trackColor].
 */
@Composable
@JvmName("AnimatedProgress")
fun AnimatedProgress(percent: Int, color: Color, trackColor: Color, modifier: Modifier) {
    val progress by animateFloatAsState(percent / 100f, label = "progress")
    LinearProgressIndicator(progress = { progress }, modifier = modifier, color = color, trackColor = trackColor)
}
