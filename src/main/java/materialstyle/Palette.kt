package materialstyle

import androidx.compose.material.Colors

/** The palette's surface colour, packed. */
fun Colors.color(): Long = surface.value.toLong()
