@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset

/**
 * An [Offset] from its packed value, and the packed difference of two offsets.
 */
object PackedPoint {
    operator fun invoke(packedValue: Long): Offset = Offset(packedValue)

    fun subtract(a: Offset, b: Offset): Long = (a - b).packedValue
}
