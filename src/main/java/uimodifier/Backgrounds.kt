package uimodifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation's background(color, shape), with the colour as its packed value. */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)
}
