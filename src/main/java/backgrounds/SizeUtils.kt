package backgrounds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import widgets.BackgroundMode

object SizeUtils {
    /** A vertical gradient from transparent at the top to [color] at the bottom. */
    @Composable
    fun GradientBackground(color: Color, backgroundMode: BackgroundMode, modifier: Modifier) {
        Box(modifier.background(Brush.verticalGradient(listOf(Color.Transparent, color))))
    }
}
