@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.compose.ui.geometry.Offset

object c_2 {
    /** Offset(x, y), packed. */
    fun k(x: Float, y: Float): Long = Offset(x, y).packedValue
}
