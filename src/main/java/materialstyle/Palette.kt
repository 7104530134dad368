package materialstyle

typealias Palette = androidx.compose.material.Colors

/** The palette's surface colour, packed. */
fun Palette.color(): Long = surface.value.toLong()
