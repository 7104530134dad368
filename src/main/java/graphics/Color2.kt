package graphics

import androidx.compose.ui.graphics.Color

/** Compose's Color, boxed, as the compiled Java builds it from a packed value (`new Color2(value)`). */
class Color2(value: Long) {
    val color = Color(value.toULong())
}
