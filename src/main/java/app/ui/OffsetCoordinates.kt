package app.ui

import androidx.compose.ui.geometry.Offset

/** An Offset's coordinates, in static call form. */
object OffsetCoordinates {
    fun x(offset: Offset): Float = offset.x

    fun y(offset: Offset): Float = offset.y
}
