/*
 * Packs two float coordinates into Offset's single Long form for compiled callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset

object PackedOffsets {
    /** Offset(x, y), packed. */
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
