package app.ui

import androidx.compose.ui.geometry.Offset

/** An Offset's coordinates under their compiled names. */
object c_2 {
    fun d(offset: Offset): Float = offset.x

    fun e(offset: Offset): Float = offset.y
}
